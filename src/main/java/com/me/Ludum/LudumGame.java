package com.me.Ludum;

import com.badlogic.gdx.ApplicationListener;

/**
 * The application Main starts: it makes the Game screen and steps it once a frame.
 */
public class LudumGame implements ApplicationListener {

	Screen screen;

	@Override
	public void create() {
		screen = new Game(this);
		screen.enter();
	}

	@Override
	public void render() {
		screen.update();
		screen.render();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}
}
