// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.graphics.g2d;

import java.io.BufferedReader;
import java.io.IOException;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

/** Reads the emitters of an effect file; each names its image, which must be a region of the atlas. */
public class ParticleEffect {
	private final Array<String> emitters = new Array<String>();

	public void load(FileHandle effectFile, TextureAtlas atlas) {
		try (BufferedReader reader = effectFile.reader()) {
			String line, previous = "";
			while ((line = reader.readLine()) != null) {
				if (previous.trim().isEmpty() && !line.trim().isEmpty()) emitters.add(line);
				if (line.equals("- Image Path -")) {
					String image = reader.readLine();
					String region = image.replaceFirst("\\.[^.]*$", "");
					if (atlas.findRegion(region) == null) throw new IllegalArgumentException("SpriteSheet missing image: " + region);
				}
				previous = line;
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Names only here; libGDX returns ParticleEmitter objects.
	 */
	public Array<String> getEmitters() {
		return emitters;
	}

	public void setPosition(float x, float y) {
	}

	public void draw(SpriteBatch spriteBatch, float delta) {
	}

	public void dispose() {
	}
}
