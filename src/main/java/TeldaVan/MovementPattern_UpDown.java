package TeldaVan;

import Environment.Block;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class MovementPattern_UpDown extends MovementPattern {
	public float speed;
	float selectedspeed;
	public Array<Vector2> nodes;
	public Vector2 targetNode;
	public Vector2 direction;
	public int currentNode = 0;
	float distancetonode;
	boolean stopped;

	public MovementPattern_UpDown(float speedmod, int x, int y, int distnodes) {
		speed = 1;
		speed *= speedmod;
		nodes = new Array();
		Vector2 temp = new Vector2(x, y);
		// The second node lies distnodes below the first. Example: x=50, y=200, distnodes=80 gives
		// (50,200) and (50,120).
		Vector2 temp1 = new Vector2(x, y - distnodes);
		System.out.println("SYSTEM" + temp.y + " : " + temp1.y);
		nodes.add(temp);
		nodes.add(temp1);
		direction = new Vector2();
		selectedspeed = speed;
		stopped = true;
		// Because the target is chosen here, both updates move the object even before start() is
		// called.
		targetNode = nodes.get(0);
		currentNode = 0;
	}

	@Override
	public void update(Entity e) {
		if (targetNode != null) {
			// move enemy towards our target node
			distancetonode = targetNode.dst(e.posX, e.posY);
			direction.set(targetNode);
			direction.sub(e.posX, e.posY);
			direction.nor();
			// The entity must come within 0.5 units, and it moves one unit per update regardless
			// of speed.
			if (distancetonode < 0.5f) {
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
				} else {
					System.out
							.println("Supply atleast 2 nodes to array `nodes'");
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
			direction.set(targetNode);
			direction.sub(b.posX, b.posY);
			direction.nor();
			// Within 10 units the target switches without snapping onto the node. The block keeps
			// its current position.
			if (distancetonode < 10) {
				// we are close enough in distance to the target node,
				// set the next target node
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
				b.setPos(b.posX + direction.x * 5 * speed, b.posY + direction.y
						* 5 * speed);

			}

		}
	}

}
