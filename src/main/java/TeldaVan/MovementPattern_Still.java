/*
 * Every method does nothing, so an entity or block that uses this pattern stays where it is.
 */
package TeldaVan;

import Environment.Block;

public class MovementPattern_Still extends MovementPattern {
	

	@Override
	public void update(Entity e) {
		
	}

	@Override
	public void stop() {
		
	}

	@Override
	public void start() {
		
	}

	@Override
	public void setSpeed(float f) {
		
	}

	@Override
	public void update(Block b) {
		
	}

}
