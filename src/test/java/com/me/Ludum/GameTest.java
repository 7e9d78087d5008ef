/*
 * Plays the game through Game's own entry points, keyDown, keyUp, update and render, on the GL
 * thread of OnGlThread.run, with each frame fixed at 0.017 s. Most tests begin from
 * OnGlThread.playing, where the boy stands at (280, 320) on level 1, then add blocks or hazards,
 * press keys and count frames before checking the boy, the level, the transition timers and the
 * camera. Sounds are swapped for recorder proxies so a test can see which Sound methods ran, and
 * boyAt reads rendered pixels back to find the boy's green.
 */
package com.me.Ludum;

import static com.me.Ludum.OnGlThread.playing;
import static com.me.Ludum.OnGlThread.update;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import Environment.BasicFatBlock;
import Environment.DangerObj;
import Environment.MovingBlock;
import Environment.World;
import TeldaVan.MovementPattern_Left;
import TeldaVan.MovementPattern_Right;
import TeldaVan.TurtleBoy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.BufferUtils;

public class GameTest {

	/** Frames that the given seconds of the boy's time take at this frame's delta. */
	private static int framesFor(float seconds) {
		// At 0.017 s a frame, 0.2 s gives ceil(11.76) = 12 frames, plus a margin of 2 for 14.
		return (int) Math.ceil(seconds / Gdx.graphics.getDeltaTime()) + 2;
	}

	private static Sound recorder(final List<String> calls) {
		return (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] { Sound.class },
				(proxy, method, args) -> {
					calls.add(method.getName());
					return method.getReturnType() == long.class ? 0L : null;
				});
	}

	@Test
	public void startRunsTheIntroAndBuildsLevel1() throws Throwable {
		OnGlThread.run(() -> {
			LudumGame app = new LudumGame();
			app.create();
			Game g = (Game) app.screen;
			// create() is expected to make the Game the input processor and start the camera at y
			// 1100.
			assertSame(g, Gdx.input.getInputProcessor());
			assertEquals(1100, g.renderer.cam.position.y, 0.01f);
			World first = g.world;
			for (int i = 0; i < 149; i++)
				app.render();
			assertEquals(0, g.level);
			assertTrue("the story text fades in", g.renderer.alpha > 0);
			app.render();
			assertEquals(1, g.level);
			assertNotSame(first, g.world);
			assertEquals(7200, g.world.blocks.peek().posX, 0);
			for (int i = 0; i < 100; i++)
				app.render();
			assertEquals(0, g.transitionTimer, 0);
			assertTrue("the camera eases down", g.renderer.cam.position.y < 1000);
		});
	}

	@Test
	public void theBoyRunsFallsFasterAndLandsOnBlocks() throws Throwable {
		OnGlThread.run(() -> {
			Game g = playing();
			TurtleBoy boy = g.turtleBoy;
			float x = boy.posX;
			g.update();
			// One update runs the boy 5 to the right while he stays on the house at 320.
			assertEquals(x + 5, boy.posX, 0.01f);
			assertEquals(320, boy.posY, 0);
			boy.posY = 500;
			g.update();
			float first = 500 - boy.posY;
			g.update();
			// The second frame's drop must exceed the first's, so the fall speeds up.
			assertTrue("gravity grows", 500 - first - boy.posY > first);
			update(g, 40);
			assertEquals(320, boy.posY, 0);
		});
	}

	@Test
	public void theSideOfAFixedBlockTurnsTheBoyBackButALiftDoesNot() throws Throwable {
		OnGlThread.run(() -> {
			Game g = playing();
			TurtleBoy boy = g.turtleBoy;
			// The lift sits 40 ahead and 20 below his feet; he keeps running right and steps up to
			// 364, its top at 300 + 64.
			MovingBlock lift = new MovingBlock((int) boy.posX + 40, 300, true);
			g.world.blocks.add(lift);
			update(g, 3);
			assertTrue(boy.movementPattern instanceof MovementPattern_Right);
			assertEquals("he steps onto the lift", 364, boy.posY, 0);
			g.world.blocks.removeValue(lift, true);
			boy.posY = 320;
			float x = boy.posX;
			g.world.blocks.add(new BasicFatBlock(x + 40, 300));
			update(g, 4);
			// A fixed block in the same place turns him to MovementPattern_Left instead.
			assertTrue(boy.movementPattern instanceof MovementPattern_Left);
			assertTrue(boy.posX < x);
		});
	}

	@Test
	public void wJumpsFromABlockOnlyAndABlockOverheadEndsTheJump() throws Throwable {
		OnGlThread.run(() -> {
			Game g = playing();
			TurtleBoy boy = g.turtleBoy;
			List<String> sounds = new ArrayList<String>();
			g.audioman.jump = recorder(sounds);
			boy.posY = 600;
			g.keyDown(Keys.W);
			assertFalse("no jump in the air", boy.jumping);
			update(g, 40);
			// Landing from y 600 may play a sound, so the list is cleared before the counted jump.
			sounds.clear();
			g.keyDown(Keys.W);
			assertTrue(boy.jumping);
			update(g, 3);
			assertTrue(boy.posY > 320);
			update(g, 60);
			assertEquals(320, boy.posY, 0);
			assertEquals("landing plays the jump sound", 1, sounds.size());

			BasicFatBlock ceiling = new BasicFatBlock(boy.posX - 100, 414);
			g.world.blocks.add(ceiling);
			g.keyDown(Keys.W);
			float highest = 0;
			for (int i = 0; i < 10; i++) {
				g.update();
				highest = Math.max(highest, boy.posY);
			}
			assertFalse(boy.jumping);
			// 350 is 64 below the ceiling's y of 414, and his y must never pass it.
			assertTrue(highest <= 414 - 64);
		});
	}

	@Test
	public void dRollsForPointEightSecondsUnderALowBlock() throws Throwable {
		OnGlThread.run(() -> {
			Game g = playing();
			TurtleBoy boy = g.turtleBoy;
			BasicFatBlock low = new BasicFatBlock(boy.posX + 40, 320 + 40);
			g.world.blocks.add(low);
			g.keyDown(Keys.D);
			assertEquals(TurtleBoy.roll, boy.currentAnimation);
			update(g, 3);
			assertTrue("the 32-high box passes under", boy.movementPattern instanceof MovementPattern_Right);
			g.world.blocks.removeValue(low, true);
			float dt = Gdx.graphics.getDeltaTime();
			int frames = 3;
			// Counts frames until the roll ends, starting at 3 for those already run and capped at
			// 100000 so a roll that never ends fails instead of hanging.
			while (boy.currentAnimation == TurtleBoy.roll && frames < 100000) {
				g.update();
				frames++;
			}
			assertEquals(TurtleBoy.run, boy.currentAnimation);
			// 0.8 s is about 47 frames at 0.017 s, with three frames of slack either way.
			assertEquals(0.8f, frames * dt, 3 * dt);

			g.keyDown(Keys.W);
			g.keyDown(Keys.D);
			assertEquals("no roll while jumping", TurtleBoy.jump, boy.currentAnimation);
		});
	}

	@Test
	public void holdingAFreezesTheBoyButALiftStillCarriesHim() throws Throwable {
		OnGlThread.run(() -> {
			Game g = playing();
			TurtleBoy boy = g.turtleBoy;
			// With the blocks cleared, this lift, at y 256 with its top at 320, is his only
			// footing; at speed 1 it moves 5 a frame.
			MovingBlock lift = new MovingBlock((int) boy.posX - 30, 256, true);
			lift.addPattern(new MovementPattern_Right(1));
			g.world.blocks.clear();
			g.world.blocks.add(lift);
			g.update();
			g.keyDown(Keys.A);
			update(g, framesFor(0.2f));
			float x = boy.posX;
			g.update();
			assertEquals("only the lift moves him", x + 5, boy.posX, 0.01f);
			assertEquals(320, boy.posY, 0);
			g.keyUp(Keys.A);
			update(g, framesFor(0.2f));
			x = boy.posX;
			g.update();
			// Running again adds his own 5 to the lift's 5.
			assertEquals("he runs on the lift again", x + 10, boy.posX, 0.01f);
		});
	}

	@Test
	public void pPrintsThePosition() throws Throwable {
		OnGlThread.run(() -> {
			Game g = playing();
			PrintStream out = System.out;
			ByteArrayOutputStream printed = new ByteArrayOutputStream();
			System.setOut(new PrintStream(printed, true));
			// System.out is restored in finally so a failing keyDown cannot leave it redirected.
			try {
				g.keyDown(Keys.P);
			} finally {
				System.setOut(out);
			}
			assertEquals("xpos:280.0YPOS320.0", printed.toString().trim());
		});
	}

	@Test
	public void fallingOrAHazardRebuildsTheSameLevel() throws Throwable {
		OnGlThread.run(() -> {
			Game g = playing();
			// At y -81 he has fallen, which starts the 250-frame restart timer.
			g.turtleBoy.posY = -81;
			g.update();
			assertEquals(250, g.transitionTimer, 0);
			update(g, 250);
			assertEquals(1, g.level);
			assertEquals(7200, g.world.blocks.peek().posX, 0);
			assertEquals(280, g.turtleBoy.posX, 0);

			g.level = 3;
			// With level set to 3, restart() must rebuild level 3 rather than level 1.
			g.restart();
			update(g, 250);
			assertEquals(3, g.level);
			assertEquals("loadLevel3's last house", 6450, g.world.blocks.peek().posX, 0);
			// A hazard placed on the boy starts the same 250-frame timer.
			g.world.dangerObjs.add(new DangerObj(g.turtleBoy.posX, g.turtleBoy.posY));
			g.update();
			assertEquals(250, g.transitionTimer, 0);
		});
	}

	@Test
	public void pastTheLevelsEndTheCameraClimbsAndTheNextWorldIsBuilt() throws Throwable {
		OnGlThread.run(() -> {
			Game g = playing();
			// On the last house of level 1, whose top is at 300.
			g.turtleBoy.posX = g.turtleBoy.levelLenghts[0] + 1;
			g.turtleBoy.posY = 300;
			g.update();
			assertEquals(300, g.transitionTimer, 0);
			g.keyDown(Keys.W);
			g.update();
			// One update after W: 14 up and 5 down gives 309.
			assertEquals("a jump during the climb rises as in play", 300 + 14 - 5, g.turtleBoy.posY, 0.01f);
			update(g, 48);
			// 49 updates into the climb the target has risen 16 a frame: 300 + 784 = 1084.
			assertEquals(300 + 16 * 49, g.renderer.cam.target.y, 0.01f);
			assertEquals(1, g.textlevel);
			update(g, 100);
			assertEquals(0, g.bglevel);
			g.update();
			assertEquals("the sky changes at 150", 1, g.bglevel);
			update(g, 49);
			assertEquals(1, g.level);
			// The target stops at 1100 while the level is still 1; the next update builds level 2.
			assertEquals(1100, g.renderer.cam.target.y, 0.01f);
			g.update();
			assertEquals(2, g.level);
			assertEquals("loadLevel5's last house", 6700, g.world.blocks.peek().posX, 0);
			update(g, 100);
			assertEquals(300, g.renderer.cam.target.y, 0.01f);
		});
	}

	/** Whether the rendered pixel at world point (x, y) shows the boy's green. */
	private static boolean boyAt(Game g, float x, float y) {
		ByteBuffer pixel = BufferUtils.newByteBuffer(4);
		// World to screen: subtract the camera position, with 150 added to y.
		int sx = Math.round(x - g.renderer.cam.position.x), sy = Math.round(y - g.renderer.cam.position.y + 150);
		Gdx.gl.glReadPixels(sx, sy, 1, 1, GL20.GL_RGBA, GL20.GL_UNSIGNED_BYTE, pixel);
		// The & 0xff turns each signed byte into 0 to 255.
		int r = pixel.get(0) & 0xff, green = pixel.get(1) & 0xff, b = pixel.get(2) & 0xff;
		return green > r + 40 && green > b + 40;
	}

	@Test
	public void eachPoseIsDrawnAtTheBoyAndTheRollTurnsHim() throws Throwable {
		OnGlThread.run(() -> {
			Game g = playing();
			TurtleBoy boy = g.turtleBoy;
			// The camera eases down from the intro's height first.
			for (int i = 0; i < 150; i++)
				g.render();
			for (int pose = TurtleBoy.run; pose <= TurtleBoy.pust; pose++) {
				boy.currentAnimation = pose;
				// At 0.2 s the roll has turned him a quarter turn.
				boy.animationTimer = 0.2f;
				g.render();
				// The point 17.5 right of and 32 above his corner is his centre.
				float cx = boy.posX + 17.5f, cy = boy.posY + 32;
				assertTrue(boyAt(g, cx, cy));
				// A point 25 above the centre shows him in every pose but the roll, and one 25 to
				// the right only in the roll, where he lies turned.
				assertEquals(pose != TurtleBoy.roll, boyAt(g, cx, cy + 25));
				assertEquals(pose == TurtleBoy.roll, boyAt(g, cx + 25, cy));
			}
		});
	}

	@Test
	public void levelEightIgnoresKeysSlowsDownAndEnds() throws Throwable {
		OnGlThread.run(() -> {
			Game g = playing();
			g.level = 7;
			g.turtleBoy.posX = g.turtleBoy.levelLenghts[6] + 1;
			// With level set to 7 and the boy past levelLenghts[6], 301 frames cover the 300-frame
			// transition into level 8.
			update(g, 301);
			assertEquals(8, g.level);
			TurtleBoy boy = g.turtleBoy;
			g.keyDown(Keys.W);
			g.keyDown(Keys.A);
			assertFalse(boy.jumping || g.charStop);
			boy.posX = 2100;
			g.update();
			// One update from 2100 moves him less than the usual 5.
			assertTrue("time slows", boy.posX - 2100 < 5);

			List<String> breath = new ArrayList<String>();
			g.audioman.breath = recorder(breath);
			boy.posX = 2221;
			// Past 2220, where level 8 ends, he takes the pust pose and the 300-frame final timer
			// starts.
			g.update();
			assertEquals(TurtleBoy.pust, boy.currentAnimation);
			assertEquals(300, g.finalTransitionTimer, 0);
			update(g, 60);
			g.render();
			assertTrue("the end panel shows", g.renderer.end);
			assertTrue(breath.isEmpty());
			boy.animationTimer = 6.5f;
			g.update();
			// With the animation timer at 6.5, the next update calls stop on the breath sound.
			assertTrue(breath.contains("stop"));
		});
	}
}
