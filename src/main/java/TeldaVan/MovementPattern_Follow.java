package TeldaVan;

import Environment.Block;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class MovementPattern_Follow extends MovementPattern {
	public float speed;
	float selectedspeed;
	public Array<Vector2> nodes;
	public Vector2 targetNode;
	public Vector2 direction;
	public int currentNode = 0;
	float distancetonode;
	TurtleBoy mytarget;
	boolean stopped;

	public MovementPattern_Follow(float speedmod, int x, int y,
			TurtleBoy pretarget) {
		speed = 1;
		speed *= speedmod;
		nodes = new Array();
		mytarget = pretarget;
		// The single node starts at the target's position; update(Block) copies the target's
		// position into it on every call after start().
		nodes.add(new Vector2(mytarget.posX, mytarget.posY));
		direction = new Vector2();
		selectedspeed = speed;
		// Created stopped, so targetNode stays null and neither update moves anything until
		// start() runs.
		stopped = true;
	}

	@Override
	public void update(Entity e) {
		if (targetNode != null) {
			// move enemy towards our target node
			distancetonode = targetNode.dst(e.posX, e.posY);
			direction.set(targetNode);
			direction.sub(e.posX, e.posY);
			direction.nor();
			// Within 5 units counts as arrived. Entity steps are one unit along the normalized
			// direction, and speed is not applied.
			if (distancetonode < 5) {
				// we are close enough in distance to the target node,
				// set the next target node
				if (currentNode + 1 == nodes.size)
					targetNode = nodes.get(0);
				else
					targetNode = nodes.get(++currentNode);
				// reset the vector
				direction.set(targetNode);
				direction.sub(e.posX, e.posY);
				direction.nor();
			} else {
				// update the enemies position
				e.posX += direction.x;
				e.posY += direction.y;
			}

		}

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
			if (targetNode == null) {
				if (nodes.size != 0) {
					targetNode = nodes.get(0);
					currentNode = 0;
				}else{
					System.out.println("Supply atleast 2 nodes to array `nodes'");
				}
			}
			stopped = false;
		}

	}

	@Override
	public void setSpeed(float f) {
		// This does not update selectedspeed, so if called while stopped, the next start()
		// restores the old value.
		speed = f;
	}

	@Override
	public void update(Block b) {
		if (targetNode != null) {
			// the single node tracks the target's current position
			targetNode.x = mytarget.posX;
			targetNode.y = mytarget.posY;
			// move enemy towards our target node
			distancetonode = targetNode.dst(b.posX, b.posY);
			// The direction is recomputed every call because the target keeps moving. Example:
			// block at (0,0), target at (30,40): distance 50, direction (0.6,0.8), and speed 1
			// moves it by (3,4).
			direction.set(targetNode);
			direction.sub(b.posX, b.posY);
			direction.nor();
			if (distancetonode < 0.5f) {
				// we are close enough in distance to the target node,
				// set the next target node
				b.posX = targetNode.x;
				b.posY = targetNode.y;
				currentNode++;
				if (currentNode == nodes.size) {
					targetNode = nodes.get(0);
					currentNode = 0;
				} else
					targetNode = nodes.get(currentNode);
				// reset the vector
				direction.set(targetNode);
				direction.sub(b.posX, b.posY);
				direction.nor();
			} else {
				// update the enemies position
				b.setPos(b.posX += direction.x * 5 * speed, b.posY += direction.y
						* 5 * speed);

			}

		}
	}

}
