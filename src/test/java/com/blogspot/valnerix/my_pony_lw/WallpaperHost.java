package com.blogspot.valnerix.my_pony_lw;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import android.service.wallpaper.WallpaperService;

/** Does what the Android host does with the wallpaper: creates its engine, gives it a surface and shows it. */
public class WallpaperHost {
	public static WallpaperService.Engine show(int width, int height) throws Exception {
		WallpaperService.Engine engine = Robolectric.setupService(MyPonyWallpaperService.class).onCreateEngine();
		// the host's attachment, with no window: it answers isPreview() with false
		Field unsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		ReflectionHelpers.setField(engine, "mIWallpaperEngine", ((sun.misc.Unsafe) unsafe.get(null))
				.allocateInstance(Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper")));
		// onCreate must come first: it creates the listener that onSurfaceChanged resizes.
		engine.onCreate(null);
		engine.onSurfaceChanged(null, 0, width, height);
		engine.onVisibilityChanged(true);
		return engine;
	}
}
