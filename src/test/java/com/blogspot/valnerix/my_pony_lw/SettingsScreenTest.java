/*
 * Robolectric tests that start the real wallpaper service through WallpaperHost and then the
 * settings activity. They check that a setting reaches the running scene, that a new pony replaces
 * the scene, and that the buttons for the other wallpapers open market links.
 */
package com.blogspot.valnerix.my_pony_lw;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static weldetra.my_pony_lw.PonyRun.find;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import brivanix.GameObject;
import brivanix.ImageCache;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
	private ActivityController<MyPonyWallpaperSettings> settings;

	@Before
	public void showWallpaperThenItsSettings() throws Exception {
		// The wallpaper must run first, because the tests look up actors of its scene through the
		// static stage.
		WallpaperHost.show(480, 800);
		nextFrame();
		settings = Robolectric.buildActivity(MyPonyWallpaperSettings.class).setup();
	}

	private static void nextFrame() {
		// 20 ms of main-looper time covers at least one engine frame, since the engine posts a
		// frame every 16 ms.
		shadowOf(getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
	}

	@Test
	public void changedSettingReachesTheWallpaperOnItsNextFrame() {
		MyPonyWallpaperSettings activity = settings.get();
		assertEquals("fluttershy", ((ListPreference) activity.findPreference("pony")).getValue());
		CheckBoxPreference sparkles = (CheckBoxPreference) activity.findPreference("sparkles");
		assertTrue(sparkles.isChecked() && find("p1").visible);

		// Checking the box alone leaves the particles showing. Only after the activity is paused
		// does the next frame hide them.
		sparkles.setChecked(false);
		nextFrame();
		assertTrue(find("p1").visible);
		settings.pause();
		nextFrame();
		assertFalse(find("p1").visible);
	}

	@Test
	public void choosingRainbowDashReplacesTheFluttershyScene() {
		GameObject fluttershyBody = find("body_container");
		// Kept so the test can show that the new pony brings new objects, not reused ones.
		Object fluttershyWings = ImageCache.animations.get("wing0");
		((ListPreference) settings.get().findPreference("pony")).setValue("rainbowdash");
		settings.pause();
		nextFrame();
		nextFrame();

		// folderName comes from the new screen's constructor. ImageCache.clear() in setScreen()
		// emptied the animations, so wing0 is a new object.
		assertEquals("rainbowdash", ImageCache.folderName);
		assertNotSame(fluttershyBody, find("body_container"));
		assertNotSame(fluttershyWings, ImageCache.animations.get("wing0"));
		assertNotNull(ImageCache.animations.get("wing1"));
	}

	@Test
	public void otherWallpaperButtonsOpenTheirStorePages() {
		MyPonyWallpaperSettings activity = settings.get();
		Preference patrick = activity.findPreference(activity.getString(R.string.patrick_but_key));
		Preference easter = activity.findPreference(activity.getString(R.string.easter_but_key));

		assertTrue(activity.onPreferenceClick(patrick));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.blogspot.valnerix.saint_patrick_pony_lw", intent.getDataString());
		assertTrue(activity.onPreferenceClick(easter));
		assertEquals("market://details?id=com.blogspot.valnerix.easter_pony_lw", shadowOf(activity).getNextStartedActivity().getDataString());

		// Makes the shadow refuse intents that no activity resolves, as on a device without a
		// store app. The click then returns false, shows a toast and starts nothing.
		shadowOf(activity.getApplication()).checkActivities(true);
		assertFalse(activity.onPreferenceClick(patrick));
		assertEquals("Cannot find Google Play", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
