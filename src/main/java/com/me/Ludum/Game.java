/*
 * Runs the gameplay screen: it owns the player, world, audio and renderer, sends key presses to
 * the player, and drives stage changes with countdown timers. Each update takes one of three
 * paths: the final countdown, the level-transition countdown, or normal play. levelTransition and
 * restart arm transitionTimer, and the world is rebuilt when it reaches 100. So level, the caption
 * index and the sky index each change at a different step of the countdown.
 */
package com.me.Ludum;

import TeldaVan.TurtleBoy;

import Environment.World;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;

public class Game extends Screen implements InputProcessor{

	Renderer renderer;
	public World world;
	public int level;
	public float transitionTimer = 0;
	public float finalTransitionTimer = 0;
	TurtleBoy turtleBoy;
	public AudioManager audioman;
	public Array<Texture> texts;
	int textlevel = 0;
	int bglevel = 0;
	/**
	 * Sky per background level; Renderer clamps bglevel to 0..7. The array takes the StaticAssets
	 * fields as they are when Game is built.
	 */
	public Texture[] bgs = {
			StaticAssets.skyblue,
			StaticAssets.skyyellow,
			StaticAssets.skyred, StaticAssets.skygreen, StaticAssets.skyorange,
			StaticAssets.skyturq, StaticAssets.skypurp, StaticAssets.skypurp };
	public boolean charStop = false;

	public Game(LudumGame game) {
		renderer = new Renderer();
		level = 0;
		turtleBoy = new TurtleBoy(level);
		this.world = new World(level, turtleBoy);
		audioman = new AudioManager();audioman.play();
		texts = new Array<Texture>();
		texts.add(StaticAssets.text1);
		texts.add(StaticAssets.text2);
		texts.add(StaticAssets.text3);
		texts.add(StaticAssets.text4);
		texts.add(StaticAssets.text5);
		texts.add(StaticAssets.text6);
		texts.add(StaticAssets.text7);
		texts.add(StaticAssets.text8);
		// Opens at 250, past the rising phase, so the camera target starts raised and descends
		// only in the last 50 steps.
		transitionTimer = 250;
		
	}

	@Override
	public void enter() {
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void update() {
		
		// During the final countdown the player is updated twice per frame, while the world is not
		// updated and transitionTimer does not advance.
		if (finalTransitionTimer > 0) {
			turtleBoy.update(this, charStop);
			finalTransitionTimer--;
			turtleBoy.update(this, charStop);
		} else
			if (transitionTimer > 0) {
			transitionTimer--;
			// The sky changes halfway through, before the rebuild at 100 raises level.
			if(transitionTimer == 150) bglevel = this.level;		
			// Reached only after levelTransition sets 300. The caption index catches up to level,
			// and the camera target climbs 16 pixels per step while player and world keep running.
			// For example, timer 280 gives transition(20), 320 pixels up.
			if (transitionTimer > 250) {
					textlevel = this.level;
					renderer.cam.transition(300-transitionTimer);
					turtleBoy.updateIgnoreStuff(this);
					world.update(this);
			} else if (transitionTimer > 50) {
					// From 250 down to 51 the target stays 800 pixels up; from 50 it descends with
					// the timer to the base height.
					renderer.cam.transition(50);
				} else
					renderer.cam.transition(transitionTimer);
			
			
			// Rebuilds player and world at the current level, then increments level. The yellow
			// and red sky fields in StaticAssets are swapped on every rebuild.
			if (transitionTimer == 100) {
				turtleBoy = new TurtleBoy(level);
				 this.world = new World(level, turtleBoy);
				Texture temp = StaticAssets.skyyellow;
				StaticAssets.skyyellow = StaticAssets.skyred;
				StaticAssets.skyred = temp;
				level++;
			}
			// The world is frozen from 250 down to 100 and resumes once rebuilt.
			if(transitionTimer < 100) world.update(this);

		} else {
			renderer.cam.transition(0);
			turtleBoy.update(this, charStop);
			world.update(this);

		}
	}

	@Override
	public void render() {
		renderer.render(this);
	}

	/**
	 * Replays the stage: level is lowered so that the rebuild at 100 uses the same level and then
	 * restores it. Starting at 250 skips the camera rise and leaves textlevel unchanged.
	 */
	public void restart() {
		System.out.println("RESTART");
		level--;
		transitionTimer = 250;
	}

	@Override
	public boolean keyDown(int keycode) {
		// Once level reaches 8, every key is ignored.
		if(level == 8) return false;
		if (keycode == Input.Keys.W)
			turtleBoy.tryJump(this);
		if (keycode == Input.Keys.D)
			turtleBoy.tryRoll(this);
		// Holding A sets charStop, which each player update receives until keyUp clears it.
		if (keycode == Input.Keys.A)
			charStop = true;
		if(keycode == Input.Keys.P)
			System.out.println("xpos:"+turtleBoy.posX+"YPOS"+turtleBoy.posY);
		if(keycode == Input.Keys.M ) world.addBlock();
		// Returns false, so the event is reported as unhandled.
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		if (keycode == Input.Keys.A)
			charStop = false;
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

	public void levelTransition() {
		// Starting at 300 rather than 250 adds the 50-step camera rise and updates textlevel,
		// unlike restart.
		transitionTimer = 300;

		
	}
	
	public void finalTransition(){
		// Counts down one per update; Renderer starts the end panel once this is below 250.
		finalTransitionTimer = 300;
	}
}
