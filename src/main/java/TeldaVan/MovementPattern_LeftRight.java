package TeldaVan;

import Environment.Block;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class MovementPattern_LeftRight extends MovementPattern {
	public float speed;
	float selectedspeed;
	public Array<Vector2> nodes;
	public Vector2 targetNode;
	public Vector2 direction;
	public int currentNode = 0;
	float distancetonode;
	boolean stopped;

	public MovementPattern_LeftRight(float speedmod, int x, int y, int distnodes) {
		speed = 1;
		speed *= speedmod;
		nodes = new Array();
		// distnodes / 2 is integer division. Example: x=100, distnodes=51 gives nodes at x=75 and
		// x=125.
		Vector2 temp = new Vector2(x - distnodes / 2, y);
		Vector2 temp1 = new Vector2(x + distnodes / 2, y);
		System.out.println(temp.x + ":" + temp1.x);
		nodes.add(temp);
		nodes.add(temp1);
		direction = new Vector2();
		selectedspeed = speed;
		// targetNode stays null until start(), so neither update moves the object before then.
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
			// Entities count as arrived within 5 units and then step one unit per update. Speed is
			// not applied here.
			if (distancetonode < 5) {
				// we are close enough in distance to the target node,
				// set the next target node
				if (currentNode + 1 == nodes.size)
					targetNode = nodes.get(currentNode = 0);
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
		// This does not update selectedspeed, so calling it while stopped is undone by the next
		// start().
		speed = f;
	}

	@Override
	public void update(Block b) {
		if (targetNode != null) {
			// move enemy towards our target node
			distancetonode = targetNode.dst(b.posX, b.posY);
			// The direction is re-aimed every call, so the block heads straight at the node even
			// after being pushed.
			direction.set(targetNode);
			direction.sub(b.posX, b.posY);
			direction.nor();
			// Within 10 units the block snaps onto the node and turns toward the other one,
			// wrapping from the last node back to node 0.
			if (distancetonode < 10) {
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
