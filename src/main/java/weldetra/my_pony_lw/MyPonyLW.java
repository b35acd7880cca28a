/*
 * Wallpaper application that takes the pony and its options from preferences. create() reads them
 * once, after the stage exists. After that, the settings screen raises prefsChanged, and render()
 * reads them again before drawing the next frame. Only a change of pony rebuilds the scene. The
 * other options go onto the current screen and the static flags, and onConfigChanged() then
 * applies them.
 */
package weldetra.my_pony_lw;

import brivanix.LWPApplication;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class MyPonyLW extends LWPApplication {
	// the settings screen's own SharedPreferences
	public static final String MY_PONY_PREFS = "com.blogspot.valnerix.my_pony_lw_preferences";
	public static boolean animetePony = true;
	// set by the settings screen: the settings are read again on the next frame
	public static boolean prefsChanged = false;
	private String pony;

	@Override
	public void create() {
		super.create();
		// super.create() must run first, because setScreen() clears the stage that it makes.
		readPrefs();
	}

	@Override
	public void render() {
		if (prefsChanged) {
			prefsChanged = false;
			readPrefs();
		}
		super.render();
	}

	private void readPrefs() {
		Preferences prefs = Gdx.app.getPreferences(MY_PONY_PREFS);
		String chosen = prefs.getString("pony", "fluttershy");
		// pony starts as null, so the first read always builds a scene. If the choice has not
		// changed, the current scene and its actors are kept.
		if (!chosen.equals(pony)) {
			pony = chosen;
			// Any value other than "rainbowdash", including an unknown one, gives Fluttershy.
			setScreen(chosen.equals("rainbowdash") ? new RainbowDashScreen("rainbowdash") : new FluttershyScreen("fluttershy"));
		}
		screen.showParticles = prefs.getBoolean("sparkles", true);
		animetePony = prefs.getBoolean("animate_pony", true);
		enableParallax = prefs.getBoolean("parallax", true);
		centerPony = prefs.getBoolean("center_pony", false);
		screen.onConfigChanged();
	}
}
