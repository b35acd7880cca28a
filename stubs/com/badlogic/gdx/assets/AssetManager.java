// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.assets;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/** Loads each queued asset from Gdx.files.internal through its type's FileHandle constructor. */
public class AssetManager {
	private final Map<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
	private final Map<String, Object> assets = new HashMap<String, Object>();

	public <T> void load(String fileName, Class<T> type) {
		if (!assets.containsKey(fileName)) queue.put(fileName, type);
	}

	public void finishLoading() {
		for (Map.Entry<String, Class<?>> entry : queue.entrySet()) {
			try {
				assets.put(entry.getKey(), entry.getValue().getConstructor(FileHandle.class).newInstance(Gdx.files.internal(entry.getKey())));
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException("Couldn't load asset: " + entry.getKey(), e);
			}
		}
		queue.clear();
	}

	public <T> T get(String fileName, Class<T> type) {
		Object asset = assets.get(fileName);
		if (asset == null) throw new RuntimeException("Asset not loaded: " + fileName);
		return type.cast(asset);
	}

	/**
	 * Unlike libGDX, whose clear() also disposes the loaded assets, this stub only drops its
	 * references.
	 */
	public void clear() {
		queue.clear();
		assets.clear();
	}
}
