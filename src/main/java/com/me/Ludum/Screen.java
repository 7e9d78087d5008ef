/*
 * Contract for a screen: enter to take input, update for logic, render for drawing.
 */
package com.me.Ludum;

public abstract class Screen {

	
	abstract public void enter();
	
	abstract public void update();
	
	abstract public void render();
}
