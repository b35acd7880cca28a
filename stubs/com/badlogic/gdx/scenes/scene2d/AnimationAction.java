// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.scenes.scene2d;

/** An action that takes its actor from where it was to a value over a duration. */
public abstract class AnimationAction extends Action {
	protected float duration, invDuration, taken;
	protected boolean done;
	protected Actor target;
	protected Interpolator interpolator;

	public void setInterpolator(Interpolator interpolator) {
		this.interpolator = interpolator;
	}

	@Override
	public void setTarget(Actor actor) {
		target = actor;
		taken = 0;
		done = false;
	}

	@Override
	public boolean isDone() {
		return done;
	}

	/** Moves time on by delta and gives how far the action has come, 0 to 1, through the interpolator. */
	protected float createInterpolatedAlpha(float delta) {
		taken += delta;
		if (taken >= duration) {
			taken = duration;
			done = true;
		}
		float alpha = duration == 0 ? 1 : taken * invDuration;
		return interpolator == null ? alpha : interpolator.getInterpolation(alpha);
	}

	/** @return the copy, with a copy of this action's interpolator */
	protected <T extends AnimationAction> T withInterpolator(T copy) {
		if (interpolator != null) copy.setInterpolator(interpolator.copy());
		return copy;
	}

	protected static <T extends AnimationAction> T timed(T action, float duration) {
		action.duration = duration;
		action.invDuration = 1 / duration;
		return action;
	}
}
