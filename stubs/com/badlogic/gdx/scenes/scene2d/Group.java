// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Group extends Actor {
	public final List<Actor> children = new ArrayList<Actor>();

	public Group() {
	}

	public Group(String name) {
		this.name = name;
	}

	public void addActor(Actor actor) {
		children.add(actor);
	}

	public List<Actor> getActors() {
		return children;
	}

	/** @return the first actor of that name among the children, then in the groups below them, or null */
	public Actor findActor(String name) {
		for (Actor child : children)
			if (name.equals(child.name)) return child;
		for (Actor child : children) {
			Actor found = child instanceof Group ? ((Group) child).findActor(name) : null;
			if (found != null) return found;
		}
		return null;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		for (int i = 0; i < children.size(); i++)
			children.get(i).act(delta);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		for (Actor child : children)
			if (child.visible) child.draw(batch, parentAlpha);
	}

	/** Clears each group among the children, then removes them all. */
	public void clear() {
		for (Actor child : children)
			if (child instanceof Group) ((Group) child).clear();
		children.clear();
	}
}
