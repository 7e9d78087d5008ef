/*
 * Base for strategies that move an Entity or a Block once per update call, with start and stop to
 * pause that motion.
 */
package TeldaVan;

import Environment.Block;

public abstract class MovementPattern {
	public abstract void update(Entity e);

	public abstract void update(Block b);

	public abstract void setSpeed(float f);

	/**
	 * Does nothing by default; only subclasses that override it use a second speed value.
	 */
	public void setSpeed2(float f) {
	}

	public abstract void start();

	public abstract void stop();
}
