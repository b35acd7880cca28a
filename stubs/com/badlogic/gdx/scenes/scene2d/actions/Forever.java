// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Runs a fresh copy of its action each round, and is never done. */
public class Forever extends Action {
	private Action action, round;
	private Actor target;

	public static Forever $(Action action) {
		Forever forever = new Forever();
		forever.action = action;
		return forever;
	}

	@Override
	public void setTarget(Actor actor) {
		target = actor;
		round = action.copy();
		round.setTarget(actor);
	}

	@Override
	public void act(float delta) {
		round.act(delta);
		if (round.isDone()) {
			round.finish();
			setTarget(target);
		}
	}

	@Override
	public boolean isDone() {
		return false;
	}

	@Override
	public Action copy() {
		return $(action.copy());
	}
}
