// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.backends.android.livewallpaper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;

/** A live wallpaper whose engine runs the listener: it renders about 60 times a second on the main looper while visible. */
public abstract class AndroidLiveWallpaperService extends WallpaperService {
	public abstract ApplicationListener createListener(boolean isPreview);

	public abstract void offsetChange(ApplicationListener listener, float xOffset, float yOffset, float xOffsetStep,
			float yOffsetStep, int xPixelOffset, int yPixelOffset);

	@Override
	public Engine onCreateEngine() {
		return new AndroidWallpaperEngine();
	}

	public class AndroidWallpaperEngine extends Engine implements Application, Graphics, Runnable {
		private final Handler handler = new Handler(Looper.getMainLooper());
		private ApplicationListener listener;
		private long lastFrame;
		private float deltaTime;

		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			setGdx();
			listener = createListener(isPreview());
			listener.create();
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			super.onSurfaceChanged(holder, format, width, height);
			setGdx();
			listener.resize(width, height);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			handler.removeCallbacks(this);
			setGdx();
			if (visible) {
				listener.resume();
				lastFrame = SystemClock.uptimeMillis();
				handler.post(this);
			} else {
				listener.pause();
			}
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset,
				int yPixelOffset) {
			offsetChange(listener, xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
		}

		@Override
		public void onDestroy() {
			handler.removeCallbacks(this);
			setGdx();
			listener.dispose();
			super.onDestroy();
		}

		/** Renders a frame and asks for the next one. */
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			deltaTime = (now - lastFrame) / 1000f;
			lastFrame = now;
			setGdx();
			listener.render();
			// Frames are posted to the main looper 16 ms apart, whereas libGDX renders on its own
			// GL thread. This is what lets Robolectric tests advance frames by idling the main
			// looper.
			handler.postDelayed(this, 16);
		}

		private void setGdx() {
			Gdx.app = this;
			Gdx.graphics = this;
			Gdx.files = FileHandle::new;
		}

		@Override
		public float getDeltaTime() {
			return deltaTime;
		}

		@Override
		public Preferences getPreferences(String name) {
			return new AndroidPreferences(getSharedPreferences(name, MODE_PRIVATE));
		}
	}
}
