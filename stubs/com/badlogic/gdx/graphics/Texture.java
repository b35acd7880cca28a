// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.graphics;

/** A page of an atlas; nothing is uploaded, as nothing is drawn. */
public class Texture {
	public enum TextureFilter {
		Nearest, Linear
	}

	/**
	 * Ignored here; libGDX sets GL filters.
	 */
	public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
	}

	public void dispose() {
	}
}
