// Stand-in for libGDX 0.9, written from this project's callers; it draws nothing (see README).
package com.badlogic.gdx.graphics.g2d;

import java.util.List;

public class Animation {
	private final float frameDuration;
	private final List<TextureRegion> keyFrames;

	public Animation(float frameDuration, List<TextureRegion> keyFrames) {
		this.frameDuration = frameDuration;
		this.keyFrames = keyFrames;
	}

	/** @return the frame shown at stateTime: from the start again when looping, else the last one stays */
	public TextureRegion getKeyFrame(float stateTime, boolean looping) {
		int frame = (int) (stateTime / frameDuration);
		frame = looping ? frame % keyFrames.size() : Math.min(keyFrames.size() - 1, frame);
		return keyFrames.get(frame);
	}
}
