/*
 * Drives the MovementPattern subclasses by hand on bare blocks and entities, with no Game and no
 * GL context. block() makes a Block that only stores its position, and nodes() turns flat x, y
 * pairs into a node list. Each test calls start, stop and update in a set order and checks
 * position and currentNode against the step size, which the assertions put at 5 units per unit of
 * speed.
 */
package TeldaVan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import Environment.Block;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.me.Ludum.Game;

/** The movement patterns need no GL context, so these run on every machine. */
public class MovementPatternTest {

	/**
	 * Anonymous Block whose update and render do nothing and whose setPos only stores x and y.
	 */
	private static Block block(float x, float y) {
		Block b = new Block() {
			public void update() {
			}

			public void render(SpriteBatch sb) {
			}

			public void setPos(float x, float y) {
				posX = x;
				posY = y;
			}
		};
		b.setPos(x, y);
		return b;
	}

	/**
	 * Reads the arguments in pairs; an odd count throws ArrayIndexOutOfBoundsException on the last
	 * x.
	 */
	private static Array<Vector2> nodes(float... xy) {
		Array<Vector2> nodes = new Array<Vector2>();
		for (int i = 0; i < xy.length; i += 2)
			nodes.add(new Vector2(xy[i], xy[i + 1]));
		return nodes;
	}

	@Test
	public void aPathVisitsItsNodesInOrderAndWraps() {
		MovementPattern_Path path = new MovementPattern_Path(2, nodes(0, 0, 100, 0, 100, 100));
		Block b = block(0, 0);
		path.update(b);
		assertEquals("nothing moves before start", 0, b.posX, 0);
		path.start();
		// Already on node 0, the first update after start only moves the target to node 1.
		path.update(b);
		assertEquals(1, path.currentNode);
		for (int i = 0; i < 10; i++)
			path.update(b);
		// 10 updates of 10 units cover the 100 from (0, 0) to (100, 0).
		assertEquals("10 units a step at speed 2", 100, b.posX, 0.01f);
		path.update(b);
		assertEquals(2, path.currentNode);
		for (int i = 0; i < 11; i++)
			path.update(b);
		assertEquals(100, b.posY, 0.01f);
		// 10 steps up to (100, 100), then one update that wraps the index from 2 back to 0.
		assertEquals(0, path.currentNode);
	}

	@Test
	public void leftRightWaitsForStartAndUpDownDoesNot() {
		MovementPattern_LeftRight leftRight = new MovementPattern_LeftRight(1, 100, 50, 51);
		assertEquals(75, leftRight.nodes.get(0).x, 0);
		assertEquals(125, leftRight.nodes.get(1).x, 0);
		Block b = block(100, 50);
		leftRight.update(b);
		assertEquals(100, b.posX, 0);
		leftRight.start();
		leftRight.update(b);
		// Speed 1 moves 5 a step, from 100 toward the node at 75.
		assertEquals(95, b.posX, 0.01f);

		MovementPattern_UpDown upDown = new MovementPattern_UpDown(1, 50, 200, 80);
		Block lift = block(50, 150);
		upDown.update(lift);
		// Never started, the UpDown pattern still moves: 150 to 155 in one update.
		assertEquals(155, lift.posY, 0.01f);
		for (int i = 0; i < 9; i++)
			upDown.update(lift);
		assertEquals("turns within 10 without snapping", 1, upDown.currentNode);
		assertEquals(195, lift.posY, 0.01f);
		upDown.update(lift);
		// It turned at 195 without snapping to 200, so the next step lands at 190.
		assertEquals(190, lift.posY, 0.01f);
	}

	@Test
	public void anEntityHeadsForTheFirstNodeFromAfarAndKeepsCycling() {
		MovementPattern[] patterns = { new MovementPattern_Path(1, nodes(0, 0, 40, 0)),
				new MovementPattern_LeftRight(1, 20, 0, 40), new MovementPattern_UpDown(1, 0, 40, 40) };
		for (MovementPattern pattern : patterns) {
			Entity e = new Entity() {
				public void update(Game g) {
				}

				public void render(SpriteBatch s) {
				}
			};
			e.posX = -30;
			pattern.start();
			// Only the last 200 of 500 updates are measured, after the entity has come in from x
			// -30; x + y follows whichever axis the pattern moves along.
			float least = Float.MAX_VALUE, most = -Float.MAX_VALUE;
			for (int i = 0; i < 500; i++) {
				pattern.update(e);
				if (i >= 300) {
					least = Math.min(least, e.posX + e.posY);
					most = Math.max(most, e.posX + e.posY);
				}
			}
			String name = pattern.getClass().getSimpleName();
			// Entities count as arrived within 5 units of a node.
			assertTrue(name, least < 6 && most > 34);
		}
	}

	@Test
	public void stopHaltsAndStartRestoresTheSpeedEvenAfterTwoStops() {
		// All six run at speed 2, which the test expects to give 10 units a step.
		MovementPattern[] patterns = { new MovementPattern_Left(2), new MovementPattern_Right(2), new MovementPattern_Fall(2),
				new MovementPattern_Path(2, nodes(0, 0, 1000, 1000)), new MovementPattern_LeftRight(2, 0, 0, 2000),
				new MovementPattern_UpDown(2, 0, 0, -2000) };
		for (MovementPattern pattern : patterns) {
			pattern.start();
			Block b = block(0, 0);
			// Two updates come first so the third measures a full step.
			pattern.update(b);
			pattern.update(b);
			float x = b.posX, y = b.posY;
			pattern.update(b);
			float step = new Vector2(x, y).dst(b.posX, b.posY);
			assertEquals(pattern.getClass().getSimpleName(), 10, step, 0.01f);
			pattern.stop();
			// Stopping twice must not lose the speed that start() brings back.
			pattern.stop();
			x = b.posX;
			y = b.posY;
			pattern.update(b);
			assertEquals(0, new Vector2(x, y).dst(b.posX, b.posY), 0);
			pattern.start();
			pattern.update(b);
			assertEquals(pattern.getClass().getSimpleName(), step, new Vector2(x, y).dst(b.posX, b.posY), 0.01f);
		}
	}
}
