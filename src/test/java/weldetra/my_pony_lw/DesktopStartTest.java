/*
 * Runs the desktop entry point on its own thread for 1.5 s, then stops it and checks that the
 * Fluttershy scene was built and animated.
 */
package weldetra.my_pony_lw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static weldetra.my_pony_lw.PonyRun.find;

import org.junit.Test;

import brivanix.ImageCache;

public class DesktopStartTest {
	/**
	 * The timeout fails the test instead of letting it hang if the thread never ends.
	 */
	@Test(timeout = 30000)
	public void desktopStartBuildsTheFluttershySceneAndAnimatesIt() throws Exception {
		Thread desktop = new Thread(() -> PonyLWDesktop.main(new String[0]));
		desktop.start();
		Thread.sleep(1500);
		desktop.interrupt();
		desktop.join();

		assertEquals("fluttershy", ImageCache.folderName);
		assertNotNull(find("body").skinRegion);
		assertTrue(find("cloudLight0").x > 719f);
	}
}
