// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.math;

public class Vector3 {
	public float x, y, z;
}
