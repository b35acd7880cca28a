// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx;

public interface ApplicationListener {
	void create();

	void resize(int width, int height);

	void render();

	void pause();

	void resume();

	void dispose();
}
