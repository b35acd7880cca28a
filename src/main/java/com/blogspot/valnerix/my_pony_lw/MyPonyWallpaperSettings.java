/*
 * Settings screen for the live wallpaper. It shows the preferences from the settings XML and
 * records whether any shared preference changed while the screen was open. The change listener is
 * registered in onResume and removed in onPause, and on pause a change is passed on through the
 * static MyPonyLW.prefsChanged flag. Two buttons open store pages for related wallpapers.
 */
package com.blogspot.valnerix.my_pony_lw;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.util.Log;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.livewallpaper.AndroidPreferences;

import weldetra.my_pony_lw.MyPonyLW;

public class MyPonyWallpaperSettings extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener, Preference.OnPreferenceClickListener {

	public String MY_PONY_PREFS = "com.blogspot.valnerix.my_pony_lw_preferences";
	private String uriPkg;
	private AndroidPreferences prefs;
	private boolean prefsChanged = false;

	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		try {
			if (Gdx.app != null) {
				// Gets the same preference file the wallpaper reads, so the listener below sees
				// edits made here; prefs stays null when Gdx.app is absent, and then change
				// tracking is off.
				prefs = (AndroidPreferences) Gdx.app.getPreferences(MY_PONY_PREFS);
			}
		} catch (NullPointerException ex) {
			Log.e("MyPonyLW_Setting Error", ex.toString());
		}

		addPreferencesFromResource(R.xml.settings);

		// Prepare for click

		uriPkg = "market://details?id=" + getString(R.string.other_pony_pkg);

		Preference patrick_lwp_but = findPreference(getString(R.string.patrick_but_key));
		patrick_lwp_but.setOnPreferenceClickListener(this);

		Preference easter_lwp_but = findPreference(getString(R.string.easter_but_key));
		easter_lwp_but.setOnPreferenceClickListener(this);

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Set up a listener whenever a key changes

		if (prefs != null) {
			prefs.getSharedPrefs().registerOnSharedPreferenceChangeListener(
					this);		
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		
		if (prefs != null) {
			prefs.getSharedPrefs().unregisterOnSharedPreferenceChangeListener(this);		
		}
		
		// Only a true value is forwarded, so this never resets a flag that is already set on
		// MyPonyLW.
		if (prefsChanged) {
			MyPonyLW.prefsChanged = true;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		prefsChanged = true;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		boolean result = true;
		Intent intent = new Intent(Intent.ACTION_VIEW);		
		String pkg = "";

		// The preference's order picks the target: order 0 and 1 map to the two button packages,
		// and any other order leaves the suffix empty so uriPkg is opened as is.
		switch (preference.getOrder()) {
		case 0:
			pkg = "saint_patrick_pony_lw";
			break;
		case 1:
			pkg = "easter_pony_lw";
			break;
		default:
			break;
		}

		intent.setData(Uri.parse(uriPkg + pkg));
	
		// If no app can handle the market link, a toast is shown and false is returned instead of
		// true.
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(getBaseContext(), "Cannot find Google Play", Toast.LENGTH_LONG).show();
			result = false;
		}

		return result;
	}

}
