/*
 * Desktop entry point that opens a fixed-size window from StaticVars and starts LudumGame, with
 * GL20 enabled because Renderer clears the screen through Gdx.gl20.
 */
package com.me.Ludum;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

public class Main {

	public static void main(String[] args)
	{
		LwjglApplicationConfiguration cfg = new LwjglApplicationConfiguration();
		cfg.title = "Ludum2013Assspr";
		cfg.useGL20 = true;
		cfg.width = StaticVars.WIDTH;
		cfg.height = StaticVars.HEIGHT;
		cfg.resizable = false;
		
		new LwjglApplication(new LudumGame(), cfg);
	}
}
