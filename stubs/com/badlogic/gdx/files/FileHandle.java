// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.files;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** An internal file, read from the classpath, where the build puts src/main/assets. */
public class FileHandle {
	private final String path;

	public FileHandle(String path) {
		this.path = path;
	}

	public BufferedReader reader() {
		InputStream in = FileHandle.class.getClassLoader().getResourceAsStream(path);
		if (in == null) throw new RuntimeException("File not found: " + path);
		return new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
	}
}
