// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera {
	public float viewportWidth, viewportHeight;
	public final Vector3 position = new Vector3();
	public final Matrix4 combined = new Matrix4();

	/** Projection times view: the viewport centred on position maps to -1..1. */
	public void update() {
		combined.val[Matrix4.M00] = 2 / viewportWidth;
		combined.val[Matrix4.M11] = 2 / viewportHeight;
		combined.val[Matrix4.M03] = -2 * position.x / viewportWidth;
		combined.val[Matrix4.M13] = -2 * position.y / viewportHeight;
	}
}
