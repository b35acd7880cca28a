// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.scenes.scene2d;

public interface Interpolator {
	/** @return how far along, for input 0 (start) to 1 (end) */
	float getInterpolation(float input);

	Interpolator copy();
}
