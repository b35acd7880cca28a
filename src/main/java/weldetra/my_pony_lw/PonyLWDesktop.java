/*
 * Runs the wallpaper in a 960 by 854 desktop window using the JOGL backend.
 */
package weldetra.my_pony_lw;

import com.badlogic.gdx.backends.jogl.JoglApplication;

public class PonyLWDesktop {
	
	public static void main (String[] argv) {
		new JoglApplication(new MyPonyLW(), "MyPony LW App", 960, 854, false);
	}
}
