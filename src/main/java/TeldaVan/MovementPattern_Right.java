/*
 * Moves an entity or block right on each update. Stop saves the speed and sets it to zero, and
 * start restores the saved speed.
 */
package TeldaVan;

import Environment.Block;

public class MovementPattern_Right extends MovementPattern {
	public float speed;
	public float speed2;
	float selectedspeed;
	boolean stopped;

	public MovementPattern_Right(float speedmod) {
		speed = 1;
		speed2 = 1;
		speed *= speedmod;
		selectedspeed = speed;
	}

	@Override
	public void update(Entity e) {
		// speed2 scales only entity motion. With speed 2 and speed2 0.5, posX grows by 5 per call.
		e.posX += 5 * speed*speed2;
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

	@Override
	public void setSpeed(float f) {
		// Leaves selectedspeed unchanged, so a value set while stopped is replaced by the saved
		// speed on start.
		speed = f;
	}
	@Override
	public void setSpeed2(float f) {
		speed2 = f;
	}
	@Override
	public void update(Block b) {
		// Blocks ignore speed2 and move 5 times speed per call.
		b.posX += 5 * speed;
	}

}
