// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
	/** Called when the action starts on the actor. */
	public abstract void setTarget(Actor actor);

	public abstract void act(float delta);

	public abstract boolean isDone();

	/** Called once the action is done, as it is taken off its actor. */
	public void finish() {
	}

	/** @return a fresh action that does the same again */
	public abstract Action copy();
}
