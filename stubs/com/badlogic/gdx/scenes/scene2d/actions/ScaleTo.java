// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.AnimationAction;

public class ScaleTo extends AnimationAction {
	private float scaleX, scaleY, startScaleX, startScaleY;

	/**
	 * Each call makes a new action, where libGDX 0.9 takes one from a pool.
	 */
	public static ScaleTo $(float scaleX, float scaleY, float duration) {
		ScaleTo action = timed(new ScaleTo(), duration);
		action.scaleX = scaleX;
		action.scaleY = scaleY;
		return action;
	}

	@Override
	public void setTarget(Actor actor) {
		super.setTarget(actor);
		startScaleX = actor.scaleX;
		startScaleY = actor.scaleY;
	}

	@Override
	public void act(float delta) {
		float alpha = createInterpolatedAlpha(delta);
		target.scaleX = startScaleX + (scaleX - startScaleX) * alpha;
		target.scaleY = startScaleY + (scaleY - startScaleY) * alpha;
	}

	@Override
	public Action copy() {
		return withInterpolator($(scaleX, scaleY, duration));
	}
}
