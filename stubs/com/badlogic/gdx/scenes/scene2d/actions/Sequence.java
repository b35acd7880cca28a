// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.scenes.scene2d.actions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Runs its actions in turn, each set on the actor when its turn comes. */
public class Sequence extends Action {
	private final List<Action> actions = new ArrayList<Action>();
	private int current;
	private Actor target;

	public static Sequence $(Action... actions) {
		Sequence sequence = new Sequence();
		sequence.actions.addAll(Arrays.asList(actions));
		return sequence;
	}

	@Override
	public void setTarget(Actor actor) {
		target = actor;
		current = 0;
		actions.get(0).setTarget(actor);
	}

	@Override
	public void act(float delta) {
		if (isDone()) return;
		Action action = actions.get(current);
		action.act(delta);
		if (action.isDone()) {
			action.finish();
			if (++current < actions.size()) actions.get(current).setTarget(target);
		}
	}

	@Override
	public boolean isDone() {
		return current >= actions.size();
	}

	@Override
	public Action copy() {
		Sequence sequence = new Sequence();
		for (Action action : actions)
			sequence.actions.add(action.copy());
		return sequence;
	}
}
