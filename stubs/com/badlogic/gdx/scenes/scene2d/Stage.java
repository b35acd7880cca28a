// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Stage {
	private final Group root = new Group();
	private final SpriteBatch batch = new SpriteBatch();
	private OrthographicCamera camera = new OrthographicCamera();

	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	public Actor findActor(String name) {
		return root.findActor(name);
	}

	public OrthographicCamera getCamera() {
		return camera;
	}

	public void setCamera(OrthographicCamera camera) {
		this.camera = camera;
	}

	public void act(float delta) {
		root.act(delta);
	}

	/**
	 * Unlike libGDX, this draw skips batch begin and end, and the batch draws nothing.
	 */
	public void draw() {
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		root.draw(batch, 1);
	}

	public void clear() {
		root.clear();
	}
}
