/*
 * Serves as Gdx.app, Gdx.graphics and the preferences at once, so MyPonyLW runs with no backend.
 * Every frame reports FRAME seconds, and settings come from a map the test fills. Tests either put
 * settings before start() or call set(), which raises prefsChanged so the next render() reads them
 * again. Actors are reached through find(), which searches the shared static stage.
 */
package weldetra.my_pony_lw;

import java.util.HashMap;
import java.util.Map;

import brivanix.GameObject;
import brivanix.LWPApplication;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;

/** Runs MyPonyLW as the desktop starter does, with settings that the test sets and frames of a fixed length. */
public class PonyRun implements Application, Graphics, Preferences {
	public static final float FRAME = 0.05f;
	public final Map<String, Object> settings = new HashMap<String, Object>();
	public final MyPonyLW app = new MyPonyLW();

	public PonyRun start(int width, int height) {
		Gdx.app = this;
		Gdx.graphics = this;
		Gdx.files = FileHandle::new;
		// The flag is static, so it is cleared here to keep a flag left by an earlier test from
		// making the first frame read settings again.
		MyPonyLW.prefsChanged = false;
		app.create();
		app.resize(width, height);
		return this;
	}

	public void run(float seconds) {
		// The frame count is rounded: 0.1 s is 2 frames, 10.1 s is 202, and less than half a frame
		// renders nothing.
		for (int frame = Math.round(seconds / FRAME); frame > 0; frame--)
			app.render();
	}

	/** Changes a setting as the settings screen does: the next frame reads it. */
	public void set(String key, Object value) {
		settings.put(key, value);
		MyPonyLW.prefsChanged = true;
	}

	public static GameObject find(String name) {
		return (GameObject) LWPApplication.getRoot().findActor(name);
	}

	@Override
	public float getDeltaTime() {
		return FRAME;
	}

	@Override
	public Preferences getPreferences(String name) {
		// Any other preferences name gives null.
		return name.equals(MyPonyLW.MY_PONY_PREFS) ? this : null;
	}

	@Override
	public boolean getBoolean(String key, boolean defValue) {
		// A stored value of another type fails the cast with a ClassCastException.
		return settings.containsKey(key) ? (Boolean) settings.get(key) : defValue;
	}

	@Override
	public String getString(String key, String defValue) {
		return settings.containsKey(key) ? (String) settings.get(key) : defValue;
	}
}
