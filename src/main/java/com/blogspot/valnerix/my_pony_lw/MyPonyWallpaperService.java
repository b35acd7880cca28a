/*
 * Android live-wallpaper service that gives the backend a new MyPonyLW each time it asks for a
 * listener and passes the home screen's scroll offset on to it.
 */
package com.blogspot.valnerix.my_pony_lw;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.android.livewallpaper.AndroidLiveWallpaperService;

import weldetra.my_pony_lw.MyPonyLW;

public class MyPonyWallpaperService extends AndroidLiveWallpaperService {

	@Override
	public ApplicationListener createListener(boolean isPreview) {
		return new MyPonyLW();
	}

	/**
	 * Only xOffset is used. The cast holds because createListener makes nothing but MyPonyLW.
	 */
	@Override
	public void offsetChange(ApplicationListener listener, float xOffset, float yOffset, float xOffsetStep,
			float yOffsetStep, int xPixelOffset, int yPixelOffset) {
		((MyPonyLW) listener).setXOffset(xOffset);
	}
}
