/*
 * Holds the images of the current scene as static state that every caller shares: one
 * AssetManager, created on first use, and a map of named animations. load() reads folderName, so
 * the WallpaperScreen constructor must set it first. clear() empties both before the next pony's
 * atlas is loaded.
 */
package brivanix;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.ObjectMap;

public class ImageCache {
	public static String folderName;
	public static String subFolderName="main";
	public static ObjectMap<String, Animation> animations=new ObjectMap<String, Animation>();
	private static AssetManager manager;

	public static AssetManager getManager(){
		if(manager==null)manager=new AssetManager();
		return manager;
	}

	// the atlas of the current pony, data/atlas/<folderName>/<subFolderName>/pack
	public static void load(){
		getManager().load("data/atlas/"+folderName+"/"+subFolderName+"/pack", TextureAtlas.class);
		// Blocks until the queued atlas is loaded, so the atlas can be read as soon as load()
		// returns.
		getManager().finishLoading();
	}

	public static void clear(){
		animations.clear();
		getManager().clear();
	}
}
