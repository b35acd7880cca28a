/*
 * Tests of MoveTo on a lone GameObject after PonyRun has started the wallpaper. Each test pins
 * where the object is after act(delta) for linear and interpolated moves, a start delay, looping,
 * durations derived from speed, and copies.
 */
package brivanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import weldetra.my_pony_lw.PonyRun;

import com.badlogic.gdx.scenes.scene2d.interpolators.AccelerateDecelerateInterpolator;

public class MoveToTest {
	private GameObject probe;

	@Before
	public void startScene() {
		// Sets Gdx and builds the scene before each test. The probe moves only through its own
		// act() calls.
		new PonyRun().start(960, 854);
		probe = new GameObject("probe", false);
		probe.setPositionXY(10, 10);
	}

	@Test
	public void movesFromTheCurrentPointOverItsDurationOnce() {
		MoveTo move = new MoveTo(110, 50, 2, 0, false);
		probe.action(move);
		// Halfway through the 2 s move: x = 10 + (110 - 10) / 2 = 60 and y = 10 + (50 - 10) / 2 =
		// 30.
		probe.act(1);
		assertEquals(60, probe.x, 0.01);
		assertEquals(30, probe.y, 0.01);
		probe.act(1);
		assertTrue(move.isDone());
		assertEquals(110, probe.x, 0.01);
		// A finished move no longer changes x.
		probe.act(1);
		assertEquals(110, probe.x, 0.01);
	}

	@Test
	public void waitsForItsStartTime() {
		probe.action(new MoveTo(110, 10, 1, 2, false));
		// 1.5 s is still inside the 2 s delay, so nothing moves. One more second is 0.5 s into the
		// 1 s move, which gives x = 60.
		probe.act(1.5f);
		assertEquals(10, probe.x, 0.01);
		probe.act(1);
		assertEquals(60, probe.x, 0.01);
	}

	@Test
	public void interpolatesFromItsStartTime() {
		MoveTo move = new MoveTo(110, 10, 1, 1, false);
		move.setInterpolator(AccelerateDecelerateInterpolator.$());
		probe.action(move);
		// 0.25 s past the 1 s start, the interpolator turns 0.25 into about 0.1464 of the way.
		probe.act(1.25f);
		assertEquals(10 + 100 * 0.1464f, probe.x, 0.01);
	}

	@Test
	public void loopsFromItsGivenStartPoint() {
		// Loops from its own start point (-10, 0) to (90, 0) over 1 s, whatever the probe's
		// position. At 0.5 s, x = -10 + 100 * 0.5 = 40. At 1 s it is back at -10 and not done, and
		// 0.5 s later it is at 40 again.
		MoveTo move = new MoveTo(-10, 0, 90, 0, 1, 0, true);
		probe.action(move);
		probe.act(0.5f);
		assertEquals(40, probe.x, 0.01);
		probe.act(0.5f);
		assertFalse(move.isDone());
		assertEquals(-10, probe.x, 0.01);
		probe.act(0.5f);
		assertEquals(40, probe.x, 0.01);
	}

	@Test
	public void speedSetsTheDuration() {
		// From x 10 to 100 at 45 per second, the move takes 90 / 45 = 2 s. After 1 s, x = 10 + 90
		// / 2 = 55.
		probe.action(new MoveTo(100, 10, 1, 45, 0, false));
		probe.act(1);
		assertEquals(55, probe.x, 0.01);
		MoveTo interpolated = new MoveTo(100, 10, 1, 45, 0, false);
		interpolated.setInterpolator(AccelerateDecelerateInterpolator.$());
		probe.setPositionXY(10, 10);
		// Without this, the first move, which is still running, would also move the probe.
		probe.clearActions();
		probe.action(interpolated);
		probe.act(0.5f);
		// 0.5 s of 2 s is 0.25, which the interpolator turns into 0.1464.
		assertEquals(10 + 90 * 0.1464f, probe.x, 0.01);
	}

	@Test
	public void copyKeepsItsStartPointSpeedAndStopFlagAndInterpolator() {
		MoveTo template = new MoveTo(100, 0, 1, 0, false);
		template.setInterpolator(AccelerateDecelerateInterpolator.$());
		// The copy keeps the interpolator: 0.25 of 1 s gives 0.1464 of the way from (10, 10) to
		// (100, 0).
		probe.action(template.copy());
		probe.act(0.25f);
		assertEquals(10 + 90 * 0.1464f, probe.x, 0.01);
		assertEquals(10 - 10 * 0.1464f, probe.y, 0.01);

		GameObject other = new GameObject("other", false);
		// The copy starts from its own given point (50, 20), not from where other stands. Halfway
		// to (100, 20), x is 75.
		other.action(new MoveTo(50, 20, 100, 20, 1, 0, false).copy());
		other.act(0.5f);
		assertEquals(75, other.x, 0.01);
		assertEquals(20, other.y, 0.01);

		// With the stop flag false, the copy does not stop at x = 100. It keeps moving at 45 per
		// second: 55 + 2 * 45 = 145.
		MoveTo endless = new MoveTo(100, 10, 1, 45, false, 0, false);
		probe.setPositionXY(10, 10);
		probe.clearActions();
		probe.action(endless.copy());
		probe.act(1);
		assertEquals(55, probe.x, 0.01);
		probe.act(2);
		assertEquals(145, probe.x, 0.01);
	}
}
