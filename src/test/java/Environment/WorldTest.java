/*
 * Checks World's blocks, hazards, lifts and scenery on the GL thread that OnGlThread.run provides.
 * Most tests start from OnGlThread.playing, a game past its intro on level 1, step it with
 * update(g, n) and compare positions against per-frame step sizes; others build a World for a
 * chosen level index directly, passing the existing boy. dangerWith finds a hazard by the class of
 * its first movement pattern, so the tests do not rely on hazard order.
 */
package Environment;

import static com.me.Ludum.OnGlThread.playing;
import static com.me.Ludum.OnGlThread.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import TeldaVan.Entity;
import TeldaVan.MovementPattern_Follow;
import TeldaVan.MovementPattern_Path;
import TeldaVan.MovementPattern_Still;
import TeldaVan.TurtleBoy;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.me.Ludum.Game;
import com.me.Ludum.OnGlThread;

public class WorldTest {

	/**
	 * Scans dangerObjs in order and returns the first entry whose first movement pattern is an
	 * instance of pattern; each entry is cast to DangerObj, and if none matches the test fails
	 * with an AssertionError naming the class.
	 */
	private static Block dangerWith(World world, Class<?> pattern) {
		for (Block b : world.dangerObjs)
			if (pattern.isInstance(((DangerObj) b).movementPattern.first()))
				return b;
		throw new AssertionError("no hazard moved by " + pattern.getSimpleName());
	}

	@Test
	public void mAddsABlockTheBoyStandsOn() throws Throwable {
		OnGlThread.run(() -> {
			Game g = playing();
			TurtleBoy boy = g.world.boy;
			// Over the gap between the second house and the first pillar of level 1.
			boy.posX = 4510;
			int before = g.world.blocks.size;
			// Pressing M is expected to add exactly one block.
			g.keyDown(Keys.M);
			assertEquals(before + 1, g.world.blocks.size);
			update(g, 10);
			// Ten frames later the boy is expected to stand at 320 instead of dropping into the
			// gap.
			assertEquals(320, boy.posY, 0);
		});
	}

	@Test
	public void liftsAndHazardsMoveAndAStoppedLiftStartsWhenStoodOn() throws Throwable {
		OnGlThread.run(() -> {
			Game g = playing();
			Block lift = g.world.blocks.get(4), still = dangerWith(g.world, MovementPattern_Still.class),
					path = dangerWith(g.world, MovementPattern_Path.class);
			// The still hazard's width is saved so rotation can be seen: its bounds change width
			// while its x stays put.
			float liftY = lift.posY, stillX = still.posX, pathX = path.posX, width = still.bounds.width;
			update(g, 10);
			// 10 frames at 2.5 a frame put the lift 25 above its start; the path hazard moves the
			// same 25 in x.
			assertEquals("the 5600 lift climbs", liftY + 10 * 2.5f, lift.posY, 0.01f);
			assertEquals(pathX + 10 * 2.5f, path.posX, 0.01f);
			assertEquals(stillX, still.posX, 0);
			assertNotEquals("hazards spin", width, still.bounds.width, 0.5f);

			// With false it waits: after start() and two updates it is still at x 100.
			MovingBlock waiting = new MovingBlock(100, 100, false);
			Array<Vector2> nodes = new Array<Vector2>();
			nodes.add(new Vector2(100, 100));
			nodes.add(new Vector2(500, 100));
			waiting.addPattern(new MovementPattern_Path(1, nodes));
			waiting.start();
			waiting.update();
			waiting.update();
			assertEquals(100, waiting.posX, 0);
			Entity rider = new Entity() {
				public void update(Game g) {
				}

				public void render(SpriteBatch s) {
				}
			};
			rider.posX = 150;
			// A rider on top lets it move: over the next two updates it goes 5 toward (500, 100),
			// carrying the rider from 150 to 155.
			waiting.onTopOfMe = rider;
			waiting.update();
			waiting.update();
			assertEquals(105, waiting.posX, 0.01f);
			assertEquals(155, rider.posX, 0.01f);
			// 164 is 64 above the block's y of 100, so the rider sits on its top.
			assertEquals(164, rider.posY, 0);
		});
	}

	@Test
	public void theLevel3ChaserCatchesTheBoyAndKeepsChasing() throws Throwable {
		OnGlThread.run(() -> {
			Game g = playing();
			World world = new World(2, g.world.boy);
			TurtleBoy boy = world.boy;
			Block chaser = dangerWith(world, MovementPattern_Follow.class);
			// The chaser starts 0.3 to the boy's right, closer than one step, and the unstarted
			// pattern below must leave it there.
			chaser.setPos(boy.posX + 0.3f, boy.posY);
			new MovementPattern_Follow(1, 0, 0, boy).update(chaser);
			assertEquals("nothing chases before start", boy.posX + 0.3f, chaser.posX, 0);
			chaser.update();
			assertEquals(boy.posX, chaser.posX, 0);
			boy.posX += 100;
			chaser.update();
			// With the boy 100 ahead, one update closes 5 * 1.04 = 5.2, leaving the chaser at
			// boy.posX - 94.8.
			assertEquals(boy.posX - 100 + 5 * 1.04f, chaser.posX, 0.01f);
		});
	}

	@Test
	public void eachLevelIndexBuildsItsLoaderAndEndsOnItsLastHouse() throws Throwable {
		OnGlThread.run(() -> {
			Game g = playing();
			TurtleBoy boy = g.world.boy;
			float[] lastHouse = { 7200, 6700, 6450, 5000, 5100, 3200, 2000, 0 };
			for (int level = 0; level < 8; level++) {
				World world = new World(level, boy);
				Block house = world.blocks.peek();
				assertTrue(house instanceof TransitionHouse);
				assertEquals(lastHouse[level], house.posX, 0);
				// Level 8 ends where its last house does, at 2220.
				float end = level == 7 ? 2220 : boy.levelLenghts[level];
				// For index 0, levelLenghts[0] must lie strictly between 7200 and 7200 plus that
				// house's width.
				assertTrue("level " + (level + 1) + " ends on its last house",
						end > house.posX && end < house.posX + house.bounds.width);
				assertEquals("scenery", level == 7 ? 0 : 39, world.levelbg.size);
			}
		});
	}

	@Test
	public void theSceneryTrailsTheCameraByItsDistance() throws Throwable {
		OnGlThread.run(() -> {
			Game g = playing();
			update(g, 30);
			g.render();
			float firstX = g.world.levelbg.first().posX;
			update(g, 30);
			g.render();
			BackGroundObj near = g.world.levelbg.get(10), far = g.world.levelbg.first();
			// Rearranged, (posX - startposX + 200) * distance must match for both objects: a far
			// shift-plus-200 of 50 at distance 4 means 100 for a near one at distance 2.
			assertEquals(near.startposX - 200, near.posX - (far.posX - far.startposX + 200) * far.distance / near.distance,
					0.5f);
			assertNotEquals(firstX, far.posX, 1);
		});
	}

	@Test
	public void stopPausesOnlyTheLiftsUntilStart() throws Throwable {
		OnGlThread.run(() -> {
			Game g = playing();
			World world = g.world;
			Block lift = world.blocks.get(4), hazard = dangerWith(world, MovementPattern_Path.class);
			update(g, 2);
			world.stop();
			float liftY = lift.posY, hazardX = hazard.posX;
			update(g, 5);
			assertEquals(liftY, lift.posY, 0);
			// Over the 5 stopped frames the path hazard keeps its 2.5 a frame while the lift stays
			// put.
			assertEquals(hazardX + 5 * 2.5f, hazard.posX, 0.01f);
			world.start();
			update(g, 5);
			// After start() the lift resumes from where it stopped, 5 * 2.5 = 12.5 higher after 5
			// frames.
			assertEquals(liftY + 5 * 2.5f, lift.posY, 0.01f);
		});
	}
}
