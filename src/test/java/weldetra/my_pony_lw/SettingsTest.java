/*
 * Checks through PonyRun that the sparkles and animate_pony settings take effect on the frame
 * after set(), on the same actors.
 */
package weldetra.my_pony_lw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static weldetra.my_pony_lw.PonyRun.find;

import org.junit.Test;

import brivanix.GameObject;

public class SettingsTest {
	@Test
	public void sparklesSettingShowsAndHidesTheParticles() {
		PonyRun run = new PonyRun().start(960, 854);
		run.run(0.1f);
		GameObject sparkles = find("p1");
		assertTrue(sparkles.visible);

		run.set("sparkles", false);
		run.run(PonyRun.FRAME);
		assertFalse(sparkles.visible);

		run.set("sparkles", true);
		run.run(PonyRun.FRAME);
		// Turning sparkles back on reuses the same p1 actor, because only the pony setting
		// rebuilds the scene.
		assertSame(sparkles, find("p1"));
		assertTrue(sparkles.visible);
	}

	@Test
	public void animatePonySettingHoversThePonyOrFoldsItsWings() {
		PonyRun run = new PonyRun().start(960, 854);
		GameObject body = find("body_container"), shadow = find("shadow");
		// Skips the first 2 s, so the 40 frames that follow measure from 2 s to 4 s.
		run.run(2f);
		float lowest = 999, highest = 0;
		for (int frame = 0; frame < 40; frame++) { // the hover's second round, from copies
			run.run(PonyRun.FRAME);
			lowest = Math.min(lowest, body.y);
			highest = Math.max(highest, body.y);
		}
		assertTrue(lowest < 177 && highest > 185 && lowest >= 176 && highest <= 186);
		assertTrue(shadow.scaleX < 1);
		assertTrue(find("wing0").visible && find("wing1").visible && !find("wing-off").visible);

		run.set("animate_pony", false);
		run.run(PonyRun.FRAME);
		// Sampled once the change has taken effect. Neither value may move in the next 20 frames.
		float y = body.y, scale = shadow.scaleX;
		run.run(1f);
		assertEquals(y, body.y, 0);
		assertEquals(scale, shadow.scaleX, 0);
		assertTrue(!find("wing0").visible && !find("wing1").visible && find("wing-off").visible);
	}
}
