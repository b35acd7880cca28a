// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Waits its duration, then starts its action on the actor and runs it. */
public class Delay extends Action {
	private Action action;
	private float duration, taken;
	private boolean started;
	private Actor target;

	public static Delay $(Action action, float duration) {
		Delay delay = new Delay();
		delay.action = action;
		delay.duration = duration;
		return delay;
	}

	@Override
	public void setTarget(Actor actor) {
		target = actor;
		taken = 0;
		started = false;
	}

	@Override
	public void act(float delta) {
		if (!started) {
			taken += delta;
			if (taken < duration) return;
			started = true;
			action.setTarget(target);
			delta = taken - duration;
		}
		action.act(delta);
	}

	@Override
	public boolean isDone() {
		return started && action.isDone();
	}

	@Override
	public Action copy() {
		return $(action.copy(), duration);
	}
}
