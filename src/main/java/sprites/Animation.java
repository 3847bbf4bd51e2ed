package sprites;

import java.awt.image.BufferedImage;

/**
 * Plays frames in a loop, one step every frameDelay updates. Until start is called it stays on
 * the first frame.
 */
public class Animation {
	private BufferedImage[] _frames;
	private int _frameDelay;
	private int _frameCount = 0;
	private int _currentFrame = 0;
	private boolean _running = false;

	public Animation(BufferedImage[] frames, int frameDelay) {
		_frames = frames;
		_frameDelay = frameDelay;
	}

	public void start() {
		_running = true;
	}

	/**
	 * Called once a paint; moves to the next frame, wrapping round to the first, every frameDelay
	 * calls.
	 */
	public void update() {
		if (_running && ++_frameCount >= _frameDelay) {
			_frameCount = 0;
			_currentFrame = (_currentFrame + 1) % _frames.length;
		}
	}

	public BufferedImage getSprite() {
		return _frames[_currentFrame];
	}
}
