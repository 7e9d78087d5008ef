/*
 * Draws one frame of the Game per render call, all through the shared batch. The layers are sky, a
 * fading end panel, the world, a depth fog, the transition caption, and last the player skeleton.
 * The camera trails the player 100 pixels horizontally, while Game sets its vertical target. The
 * batch projection is built from the camera position, with its bottom 150 pixels below camera y.
 */
package com.me.Ludum;

import Environment.BackGroundObj;
import TeldaVan.TurtleBoy;

import Spine.SkeletonRenderer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;

	public class Renderer {
float alpha = 0;
float endAlpha= 0;
		 Camera cam;
		 SkeletonRenderer skeletonRenderer;
		 BitmapFont font = new BitmapFont();
		 float delta;
		 boolean end = false;
		public Renderer() {
			skeletonRenderer = new SkeletonRenderer();
			cam = new Camera();
			// Overrides the half-screen height that Camera's constructor set, so the first frames
			// start high.
			cam.position.y = 1100;
		}
		
	public void render(Game g){
		this.cam.target.x = g.turtleBoy.posX - 100;
		cam.viewportHeight = StaticVars.HEIGHT;
		cam.viewportWidth  = StaticVars.WIDTH;
		
		
		// Only moves position toward target; the drawing below relies on setToOrtho2D, not on the
		// camera's matrices.
		cam.update();
		GL20 gl = Gdx.gl20;
		
		// clear the screen
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		delta = Gdx.graphics.getDeltaTime();

		
		//bg parralax
		
		for(BackGroundObj bo : g.world.levelbg)
				bo.update(cam.position.x, cam.position.y);
		
		//DRAWING////////
		SpriteBatch batch = StaticAssets.batch;
		
		batch.getProjectionMatrix().setToOrtho2D(cam.position.x,cam.position.y -  150, StaticVars.WIDTH, StaticVars.HEIGHT);
		
		batch.begin();
		
		//bg
		batch.draw(g.bgs[MathUtils.clamp(g.bglevel, 0, 7)], cam.position.x, StaticVars.HEIGHT/2 - 150, 1200,1200);
		
		//end panel
		if(g.finalTransitionTimer > 0 && g.finalTransitionTimer < 250 || end){
			// end latches true, so the panel keeps fading in after the countdown ends. endAlpha
			// rises 0.35 per second and reaches 1 after about 2.9 seconds.
			end = true;
			endAlpha += delta*0.35f;
			if(endAlpha >= 1) endAlpha = 1;
			batch.setColor(1,1,1,endAlpha);
		batch.draw(StaticAssets.skyend, cam.position.x, StaticVars.HEIGHT/2 - 150, StaticVars.WIDTH, StaticVars.HEIGHT);
		batch.setColor(1,1,1,1);
		}
		
		
		
		
		g.world.render(batch);
		//Sprite fog
		batch.setColor(0,0,0,(cam.position.y + 100)/900 - 0.4f);
		// Fog darkens with camera height: at y 710 alpha is 810/900 - 0.4 = 0.5, and at y 1100 it
		// is about 0.93.
		batch.draw(StaticAssets.notex, cam.position.x, cam.position.y - StaticVars.HEIGHT/2 , 1200,1200);
		batch.getProjectionMatrix().setToOrtho2D(cam.position.x,cam.position.y -  150, StaticVars.WIDTH, StaticVars.HEIGHT);

		// Resets the black tint so it does not reach later draws.
		batch.setColor(1,1,1,1);
		//background transition text
		if(g.transitionTimer < 250){
			// The caption fades in at 0.55 per second while the timer is above 100 and fades out
			// below it. alpha is kept between frames, so each fade continues from where it
			// stopped.
			if(g.transitionTimer > 100) 
			    alpha += delta*0.55f;
			else
				alpha -= delta*0.55f;
			alpha = MathUtils.clamp(alpha, 0, 1);
			batch.setColor(1,1,1,alpha);
			batch.getProjectionMatrix().setToOrtho2D(0,0, StaticVars.WIDTH, StaticVars.HEIGHT);
			batch.draw(g.texts.get(g.textlevel) , cam.position.x, cam.position.y - 150);
			
			batch.setColor(1,1,1,1);
			batch.getProjectionMatrix()
					.setToOrtho2D(cam.position.x,cam.position.y -  150, StaticVars.WIDTH, StaticVars.HEIGHT);
		}
		
		
		
		
		//TURTLE BOY
		
		
		if(g.turtleBoy.currentAnimation == TurtleBoy.run) {
			// Poses the skeleton with the animation matching currentAnimation, looping at
			// animationTimer; no animation is applied for any other value.
			g.turtleBoy.runAnimation.apply(g.turtleBoy.skeleton, g.turtleBoy.animationTimer, true);
		}else
		if(g.turtleBoy.currentAnimation == TurtleBoy.jump){
			g.turtleBoy.jumpAnimation.apply(g.turtleBoy.skeleton, g.turtleBoy.animationTimer, true);
		}else 
		if (g.turtleBoy.currentAnimation == TurtleBoy.roll) 
			g.turtleBoy.rollAnimation.apply(g.turtleBoy.skeleton, g.turtleBoy.animationTimer, true);
		else if(g.turtleBoy.currentAnimation == TurtleBoy.pust)
			g.turtleBoy.pustAnimation.apply(g.turtleBoy.skeleton, g.turtleBoy.animationTimer, true);
		
		// Position and quarter scale are set after the animation is applied, so these values
		// override any root keys it set.
		g.turtleBoy.skeleton.getRootBone().setX(g.turtleBoy.posX);
		g.turtleBoy.skeleton.getRootBone().setY(g.turtleBoy.posY);
		g.turtleBoy.skeleton.getRootBone().setScaleX(0.25f);
		g.turtleBoy.skeleton.getRootBone().setScaleY(0.25f);
		
		// World transforms must be recomputed after the root changes and before drawing, or bones
		// draw where they were last computed.
		g.turtleBoy.skeleton.updateWorldTransform();
		g.turtleBoy.skeleton.update(Gdx.graphics.getDeltaTime());
		
		skeletonRenderer.draw(batch, g.turtleBoy.skeleton);
		batch.end();
	}

}
