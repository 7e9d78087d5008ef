/*
 * Orthographic camera that eases toward a target: Renderer sets target x, transition sets target
 * y, and update moves 7% of the remaining distance.
 */
package com.me.Ludum;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector3;

public class Camera extends OrthographicCamera{
	Vector3 target = new Vector3();

	public Camera(){
		this.position.y = Gdx.graphics.getHeight()/2;
		
	}
	
	public void update(){

		//lerp values
		this.position.lerp(target, 0.07f);
		
	}
	public void  transition(float level){
		// 16 pixels per unit above half the screen height, so 50 raises the target by 800 pixels.
		target.y = Gdx.graphics.getHeight()/2 + 16*level;
		
	}
}
