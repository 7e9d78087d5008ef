package com.me.Ludum;

/**
 * The window size Main sets, which the Renderer draws to.
 */
public class StaticVars {
	public static final int WIDTH = 1200;
	public static final int HEIGHT = 600;
}
