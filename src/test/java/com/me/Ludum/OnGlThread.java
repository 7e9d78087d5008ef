package com.me.Ludum;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Assume;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl.LwjglGraphics;

/**
 * Runs test bodies on the GL thread of one LwjglApplication, started once for the test run.
 * LWJGL 2 has no Arm natives, so off x86 these tests are skipped.
 */
public class OnGlThread {
	public interface Body {
		void run() throws Exception;
	}

	private static volatile int frames;
	private static boolean started;

	public static void run(final Body body) throws Throwable {
		String arch = System.getProperty("os.arch");
		Assume.assumeTrue("LWJGL 2 has no natives for " + arch, arch.matches("amd64|x86_64|x86|i[3-6]86"));
		start();
		final Throwable[] failure = new Throwable[1];
		final CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(() -> {
			try {
				// The body sees a steady frame time of 17 ms, whatever the last real frame took.
				Field deltaTime = LwjglGraphics.class.getDeclaredField("deltaTime");
				deltaTime.setAccessible(true);
				deltaTime.setFloat(Gdx.graphics, 0.017f);
				body.run();
			} catch (Throwable t) {
				failure[0] = t;
			}
			done.countDown();
		});
		assertTrue("the test body timed out", done.await(120, TimeUnit.SECONDS));
		if (failure[0] != null) throw failure[0];
	}

	private static synchronized void start() throws InterruptedException {
		if (started) return;
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.useGL20 = true;
		cfg.width = StaticVars.WIDTH;
		cfg.height = StaticVars.HEIGHT;
		new LwjglApplication(new ApplicationAdapter() {
			@Override
			public void render() {
				frames++;
			}
		}, cfg);
		for (int wait = 0; frames < 2; wait++) {
			assertTrue("the window did not open", wait < 6000);
			Thread.sleep(10);
		}
		started = true;
	}

	/** The Game screen, made and entered as LudumGame.create() does. */
	public static Game newGame() {
		LudumGame app = new LudumGame();
		app.create();
		return (Game) app.screen;
	}

	/** A new game past its intro: level 1 is built and the boy stands on the first house. */
	public static Game playing() {
		Game g = newGame();
		while (g.transitionTimer > 0)
			g.update();
		return g;
	}

	public static void update(Game g, int frames) {
		for (int i = 0; i < frames; i++)
			g.update();
	}
}
