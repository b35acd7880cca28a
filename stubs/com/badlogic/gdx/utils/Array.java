// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.List;

public class Array<T> {
	public int size;
	private final List<T> items = new ArrayList<T>();

	public void add(T value) {
		items.add(value);
		size = items.size();
	}
}
