// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.AnimationAction;

public class RotateTo extends AnimationAction {
	private float rotation, startRotation;

	/**
	 * Each call makes a new action, where libGDX 0.9 takes one from a pool.
	 */
	public static RotateTo $(float rotation, float duration) {
		RotateTo action = timed(new RotateTo(), duration);
		action.rotation = rotation;
		return action;
	}

	@Override
	public void setTarget(Actor actor) {
		super.setTarget(actor);
		startRotation = actor.rotation;
	}

	@Override
	public void act(float delta) {
		target.rotation = startRotation + (rotation - startRotation) * createInterpolatedAlpha(delta);
	}

	@Override
	public Action copy() {
		return withInterpolator($(rotation, duration));
	}
}
