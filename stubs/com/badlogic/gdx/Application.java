// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx;

public interface Application {
	Preferences getPreferences(String name);
}
