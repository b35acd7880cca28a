// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.graphics.g2d;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

/**
 * Reads a pack file in libGDX's text layout: a blank line, a page's image name and its settings,
 * then each region's name with its indented settings, of which "size" is kept.
 */
public class TextureAtlas {
	private final Map<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

	public TextureAtlas(FileHandle packFile) {
		try (BufferedReader reader = packFile.reader()) {
			Texture page = null;
			String line, name = null;
			while ((line = reader.readLine()) != null) {
				if (line.trim().isEmpty()) {
					page = null;
					name = null;
				} else if (page == null) {
					page = new Texture();
				} else if (!Character.isWhitespace(line.charAt(0))) {
					name = line.contains(":") ? null : line;
				} else if (name != null && line.trim().startsWith("size:")) {
					String[] size = line.substring(line.indexOf(':') + 1).split(",");
					// A repeated name overwrites here; libGDX findRegion returns the first.
					regions.put(name, new TextureRegion(page, Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim())));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** @return the region of that name, or null */
	public TextureRegion findRegion(String name) {
		return regions.get(name);
	}
}
