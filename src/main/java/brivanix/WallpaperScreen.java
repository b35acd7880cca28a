/*
 * Base of a pony scene. Its constructor points ImageCache at that pony's atlas folder, and
 * subclasses build the scene and apply settings.
 */
package brivanix;

public abstract class WallpaperScreen {
	public boolean sparklesVisible=false;
	// set from the settings before onConfigChanged()
	public boolean showParticles=false;

	public WallpaperScreen(String name){
		ImageCache.folderName=name;
	}

	public abstract void initialize();

	public abstract void onConfigChanged();
}
