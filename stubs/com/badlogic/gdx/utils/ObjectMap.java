// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.utils;

import java.util.LinkedHashMap;

public class ObjectMap<K, V> {
	public int size;
	/**
	 * Insertion-ordered, unlike libGDX ObjectMap.
	 */
	private final LinkedHashMap<K, V> map = new LinkedHashMap<K, V>();

	public V get(K key) {
		return map.get(key);
	}

	public V put(K key, V value) {
		V old = map.put(key, value);
		size = map.size();
		return old;
	}

	public Iterable<K> keys() {
		return map.keySet();
	}

	public Iterable<V> values() {
		return map.values();
	}

	public void clear() {
		map.clear();
		size = 0;
	}
}
