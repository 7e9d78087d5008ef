/*
 * Moves an entity or block straight down by 5 times speed on each update. With speedmod 2, posY
 * drops by 10 per call. Stop saves the speed and sets it to zero, and start puts the saved speed
 * back.
 */
package TeldaVan;

import Environment.Block;

public class MovementPattern_Fall extends MovementPattern {
	public float speed;
	float selectedspeed;
	boolean stopped;

	public MovementPattern_Fall(float speedmod) {
		speed = 1;
		speed *= speedmod;
		selectedspeed = speed;
	}

	@Override
	public void update(Entity e) {
		e.posY -= 5 * speed;
	}

	@Override
	public void stop() {
		// stopped starts false, so calling start before any stop leaves speed unchanged.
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
	 * Does nothing, so speed stays at the value set from speedmod.
	 */
	@Override
	public void setSpeed(float f) {

	}

	@Override
	public void update(Block b) {
		b.posY -= 5 * speed;
	}

}
