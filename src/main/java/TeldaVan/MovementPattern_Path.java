package TeldaVan;

import Environment.Block;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class MovementPattern_Path extends MovementPattern {
	public float speed;
	float selectedspeed;
	public Array<Vector2> nodes;
	public Vector2 targetNode;
	public Vector2 direction;
	public int currentNode = 0;
	float distancetonode;
	boolean stopped;
	boolean autoStart;

	public MovementPattern_Path(float speedmod, Array<Vector2> nodel) {
		speed = 1;
		speed *= speedmod;
		nodes = new Array();
		// Only the list is copied. Later changes to nodel do not add nodes, but the Vector2
		// objects are shared.
		nodes.addAll(nodel);
		direction = new Vector2();
		selectedspeed = speed;
		stopped = true;
	}

	/**
	 * Appended nodes are visited once the cycle reaches the end of the existing ones.
	 */
	public void addNode(Vector2 f) {
		this.nodes.add(f);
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
	public void stop() {
		if (!stopped) {
			selectedspeed = speed;
			speed = 0;
			stopped = true;
		}

	}

	@Override
	public void update(Entity e) {
		if (targetNode != null) {
			// move enemy towards our target node
			distancetonode = targetNode.dst(e.posX, e.posY);
			direction.set(targetNode);
			direction.sub(e.posX, e.posY);
			direction.nor();
			// Entities arrive within 5 units and step one unit per update, ignoring speed.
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
	public void update(Block b) {
		if (targetNode != null) {
			// move enemy towards our target node
			distancetonode = targetNode.dst(b.posX, b.posY);
			direction.set(targetNode);
			direction.sub(b.posX, b.posY);
			direction.nor();
			// Within 10 units the block snaps onto the node and advances, wrapping from the last
			// index back to 0.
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

	@Override
	public void setSpeed(float f) {
		// This also updates selectedspeed, so the new value survives a later stop()/start() pair.
		this.speed = f;
		selectedspeed = speed;
	}

}
