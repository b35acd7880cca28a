/*
 * Runs each pony's scene at 960x854 and checks its named actors and which of them sit in
 * body_container. It then checks that clouds, flowers, eyelids and wings animate over fixed
 * frames. Fluttershy's two wings share one cached animation, while Rainbow Dash's wings each have
 * their own.
 */
package weldetra.my_pony_lw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static weldetra.my_pony_lw.PonyRun.find;

import org.junit.Test;

import brivanix.GameObject;
import brivanix.ImageCache;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SceneTest {
	@Test
	public void fluttershySceneHasItsPartsAndAnimatesThem() {
		runScene("fluttershy");
		assertSame(find("wing0").animCache, find("wing1").animCache);
	}

	@Test
	public void rainbowDashSceneHasItsPartsAndAnimatesThem() {
		runScene("rainbowdash");
		assertNotSame(find("wing0").animCache, find("wing1").animCache);
		assertNotNull(ImageCache.animations.get("wing1"));
	}

	private void runScene(String pony) {
		PonyRun run = new PonyRun();
		// Put before start(), so the first readPrefs() builds this pony's scene.
		run.settings.put("pony", pony);
		run.start(960, 854);
		assertEquals(pony, ImageCache.folderName);
		for (String part : new String[] { "background", "cloudLight0", "cloud0", "flower0", "flower1", "flower2", "grass0", "shadow" })
			assertNotNull(part, find(part));
		GameObject body = find("body_container");
		for (String part : new String[] { "body", "eyes0", "wing0", "wing1", "wing-off" })
			assertTrue(part, body.children.contains(find(part)));

		GameObject cloud = find("cloudLight0"), flower = find("flower0"), eyelids = find("eyes0"), wing = find("wing0");
		run.run(0.1f);
		float cloudX = cloud.x;
		run.run(10.1f); // the eyelids first close after 3 s and 7 s
		assertTrue(cloud.x > cloudX);
		assertNotEquals(0f, flower.rotation, 0.5f);
		// After 2 + 202 frames, at 10.2 s, the eyelids show.
		assertTrue(eyelids.color.a > 0);
		TextureRegion wingFrame = wing.skinRegion;
		// Three frames, 0.15 s, are enough for the wing to show another region.
		run.run(0.15f);
		assertNotSame(wingFrame, wing.skinRegion);
		run.run(0.35f);
		// Ten frames after the earlier check, at 10.7 s, the eyelids' alpha is back to 0.
		assertEquals(0f, eyelids.color.a, 0.001f);
	}
}
