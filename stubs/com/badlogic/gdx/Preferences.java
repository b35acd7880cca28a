// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx;

public interface Preferences {
	boolean getBoolean(String key, boolean defValue);

	String getString(String key, String defValue);
}
