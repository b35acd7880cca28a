// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.backends.jogl;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;

/**
 * Runs the listener's life with no window: create, resize, then render about 60 times a second
 * with the measured delta, on the calling thread until the process is stopped (or the thread interrupted).
 */
public class JoglApplication implements Application, Graphics {
	private float deltaTime;

	public JoglApplication(ApplicationListener listener, String title, int width, int height, boolean useGL20) {
		System.out.println(title + ": libGDX stand-in, no window; the scene runs " + width + "x" + height + " until stopped");
		Gdx.app = this;
		Gdx.graphics = this;
		Gdx.files = FileHandle::new;
		listener.create();
		listener.resize(width, height);
		long last = System.nanoTime();
		try {
			// The constructor blocks in this loop, unlike libGDX's, which opens a window and
			// returns.
			while (true) {
				Thread.sleep(16);
				long now = System.nanoTime();
				deltaTime = (now - last) / 1e9f;
				last = now;
				listener.render();
			}
		} catch (InterruptedException e) {
			listener.dispose();
		}
	}

	@Override
	public float getDeltaTime() {
		return deltaTime;
	}

	/** Settings are changed on Android: here each getter gives the caller's default. */
	@Override
	public Preferences getPreferences(String name) {
		return new Preferences() {
			@Override
			public boolean getBoolean(String key, boolean defValue) {
				return defValue;
			}

			@Override
			public String getString(String key, String defValue) {
				return defValue;
			}
		};
	}
}
