/*
 * Loads the background music and two sounds from internal files as soon as it is built, and starts
 * the breathing loop at once. The music loops at half volume but waits for play. Game calls play
 * right after construction, and land plays the jump sound.
 */
package com.me.Ludum;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class AudioManager {

	public Audio audio;
	public Sound jump;
	public Sound breath;
	public Music bg;
	public AudioManager()
	{
		this.audio = Gdx.audio;
		bg = audio.newMusic(Gdx.files.internal("data/sound/njorpa.mp3"));
		jump = audio.newSound(Gdx.files.internal("data/sound/jump.wav"));
		breath = audio.newSound(Gdx.files.internal("data/sound/breath.mp3"));
		// Arguments are volume 0.07, pitch 1 and pan 0.75; no method here stops this loop.
		breath.loop(0.07f, 1, 0.75f);
		bg.setLooping(true);
		bg.setVolume(0.5f);
	}
	
	public void play()
	{
		bg.play();
	}
	public void stop(){
		bg.stop();
	}
	
	public void land()
	{
		jump.play(0.25f, 1, 0.75f);
	}
}
