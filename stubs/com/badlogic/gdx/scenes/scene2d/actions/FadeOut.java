// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.AnimationAction;

/** Takes the actor's alpha to 0. */
public class FadeOut extends AnimationAction {
	private float startAlpha;

	public static FadeOut $(float duration) {
		return timed(new FadeOut(), duration);
	}

	@Override
	public void setTarget(Actor actor) {
		super.setTarget(actor);
		startAlpha = actor.color.a;
	}

	@Override
	public void act(float delta) {
		target.color.a = startAlpha + (0 - startAlpha) * createInterpolatedAlpha(delta);
	}

	@Override
	public Action copy() {
		return withInterpolator($(duration));
	}
}
