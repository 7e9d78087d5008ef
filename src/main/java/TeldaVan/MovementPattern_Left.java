/*
 * Moves an entity or block left by 5 times speed on each update. With speedmod 0.5, posX falls by
 * 2.5 per call. Stop zeroes the speed after saving it, and start restores the saved value.
 */
package TeldaVan;

import Environment.Block;

public class MovementPattern_Left extends MovementPattern {
	public float speed;
	float selectedspeed;
	boolean stopped;

	public MovementPattern_Left(float speedmod) {
		speed = 1;
		speed *= speedmod;
		selectedspeed = speed;
	}

	@Override
	public void update(Entity e) {
		e.posX -= 5 * speed;
	}

	@Override
	public void stop() {
		if (!stopped) {
			selectedspeed = speed;
			speed = 0;
			stopped = true;
		}
	}

	@Override
	public void start() {
		if (stopped) {
			speed = selectedspeed;
			stopped = false;
		}
	}

	/**
	 * Does nothing, so the speed set in the constructor stays as it is.
	 */
	@Override
	public void setSpeed(float f) {

	}

	@Override
	public void update(Block b) {
		b.posX -= 5 * speed;
	}

}
