/*
 * Robolectric test of the live-wallpaper path. The engine creates the app, frames run on the main
 * looper while it is visible, the home-screen offset moves the camera, and hiding the wallpaper
 * stops the scene.
 */
package com.blogspot.valnerix.my_pony_lw;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.service.wallpaper.WallpaperService;
import brivanix.GameObject;
import brivanix.LWPApplication;

import com.badlogic.gdx.graphics.OrthographicCamera;

@RunWith(RobolectricTestRunner.class)
public class WallpaperServiceTest {
	@Test
	public void engineRendersTheSceneWhileVisibleAndScrollsWithTheOffset() throws Exception {
		WallpaperService.Engine engine = WallpaperHost.show(480, 800);
		// A second of main-looper time renders frames, so the scene is built and the clouds have
		// moved.
		shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		GameObject cloud = (GameObject) LWPApplication.getRoot().findActor("cloudLight0");
		assertNotNull(LWPApplication.getRoot().findActor("body_container"));
		assertTrue(cloud.x > 719f);

		// xOffset 1 is the right edge. In portrait 480x800, viewportWidth = 854 * 480 / 800 =
		// 512.4, so position.x = 256.2 + 1 * (960 - 512.4) = 703.8.
		engine.onOffsetsChanged(1f, 0f, 0.25f, 0f, 0, 0);
		shadowOf(getMainLooper()).idleFor(20, TimeUnit.MILLISECONDS);
		OrthographicCamera camera = LWPApplication.getRoot().getCamera();
		assertEquals(960 - camera.viewportWidth / 2, camera.position.x, 0.01);

		// Hidden, the engine posts no more frames, so the cloud keeps its x.
		engine.onVisibilityChanged(false);
		float hiddenX = cloud.x;
		shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS);
		assertEquals(hiddenX, cloud.x, 0);
	}
}
