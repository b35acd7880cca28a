/*
 * Checks the camera at a 480x800 portrait screen: its position for the home-screen offset and the
 * center_pony setting, and the parallax setting and matrix.
 */
package weldetra.my_pony_lw;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import brivanix.LWPApplication;
import brivanix.LWPApplication.ParallaxCamera;

public class ViewTest {
	@Test
	public void parallaxSettingAndMatrix() {
		PonyRun run = new PonyRun().start(480, 800);
		run.app.setXOffset(0);
		run.run(PonyRun.FRAME);
		ParallaxCamera camera = (ParallaxCamera) LWPApplication.getRoot().getCamera();
		assertTrue(LWPApplication.enableParallax);
		// A factor of 1 leaves position.x unchanged, so the matrix equals combined. A factor of
		// 0.25 moves the view to a quarter of x, which changes the translation.
		assertArrayEquals(camera.combined.val, camera.calculateParallaxMatrix(1f).val, 0);
		assertFalse(Arrays.equals(camera.combined.val, camera.calculateParallaxMatrix(0.25f).val));

		run.set("parallax", false);
		run.run(PonyRun.FRAME);
		assertFalse(LWPApplication.enableParallax);
	}

	@Test
	public void offsetScrollsThePortraitSceneUnlessThePonyIsCentred() {
		PonyRun run = new PonyRun().start(480, 800);
		ParallaxCamera camera = (ParallaxCamera) LWPApplication.getRoot().getCamera();
		assertTrue(LWPApplication.inPortraitMode);
		run.app.setXOffset(0);
		run.run(PonyRun.FRAME);
		// viewportWidth = 854 * 480 / 800 = 512.4. Offset 0 gives x = 256.2, and offset 1 gives
		// 960 - 256.2 = 703.8.
		assertEquals(camera.viewportWidth / 2, camera.position.x, 0.01);
		run.app.setXOffset(1);
		run.run(PonyRun.FRAME);
		assertEquals(960 - camera.viewportWidth / 2, camera.position.x, 0.01);

		run.set("center_pony", true);
		run.run(PonyRun.FRAME);
		// center_pony uses 0.5 whatever the offset: 256.2 + 0.5 * (960 - 512.4) = 480.
		assertEquals(480, camera.position.x, 0.01);

		// Landscape makes viewportWidth 960, so the offset term (960 - 960) is 0 and x stays 480
		// even with the offset at 1.
		run.app.resize(960, 854);
		run.set("center_pony", false);
		run.run(PonyRun.FRAME);
		assertFalse(LWPApplication.inPortraitMode);
		assertEquals(480, camera.position.x, 0.01);
	}
}
