// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.AnimationAction;

/** Takes the actor's alpha to 1. */
public class FadeIn extends AnimationAction {
	private float startAlpha;

	public static FadeIn $(float duration) {
		return timed(new FadeIn(), duration);
	}

	@Override
	public void setTarget(Actor actor) {
		super.setTarget(actor);
		startAlpha = actor.color.a;
	}

	@Override
	public void act(float delta) {
		target.color.a = startAlpha + (1 - startAlpha) * createInterpolatedAlpha(delta);
	}

	@Override
	public Action copy() {
		return withInterpolator($(duration));
	}
}
