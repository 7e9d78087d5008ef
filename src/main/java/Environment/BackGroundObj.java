/*
 * Draws one parallax background prop. update moves it with the camera, dividing the camera
 * position by the prop's distance, so far props drift less. render then tints it and draws it at
 * its texture size times size. posX/posY stay zero until update runs, so update should come before
 * render.
 */
package Environment;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

public class BackGroundObj
{
	float posX,startposX;
	float startposY,posY;				//same as before
	Texture texture;
	float distance;
	boolean tint;
	float size;
	int level = 0;
	
	/**
	 * RGB tint for each level, indexed by level; a level outside 0..7 throws in render when tint
	 * is false.
	 */
	Vector3[] colors = {new Vector3(0.65f, 0.65f, 0.80f),
						new Vector3(0.80f, 0.80f, 0.65f), 
						new Vector3(0.80f, 0.80f, 0.65f),
						new Vector3(0.65f, 0.80f, 0.65f),
						new Vector3(0.80f, 0.73f, 0.65f),
						new Vector3(0.65f, 0.73f, 0.80f),
						new Vector3(0.78f, 0.65f, 0.78f),
						new Vector3(0.78f, 0.65f, 0.78f)};
	
	public BackGroundObj(float posX, float posY, float distance, Texture texture,boolean tint, float size, int level)
	{
		this.size = size;
		this.tint = tint;
		startposX = posX;		//positon where you want to put it
		startposY = posY;
		this.distance = distance;		//distance from the camera
		this.texture = texture;		//the props texture
        this.level = level;
	}

	public void update(float camposX, float camposY)
	{
		//follow the camera movement
		posX = (camposX/distance)+startposX-200;		
		posY = (camposY/(distance)+startposY)-110;		//same as before
	}
	
	public void render(SpriteBatch batch)
	{
		// Alpha is distance minus 0.9, so a distance of 1.5 draws the prop at 0.6 alpha.
		if(tint)
			batch.setColor(1f, 1f, 1f, distance-0.9f);
		else
			batch.setColor(colors[level].x, colors[level].y, colors[level].z, 1f);
		
        batch.enableBlending();
		batch.draw(texture, posX, posY, texture.getWidth()*size, texture.getHeight()*size);
		// Reset to white so later draws in the same batch are not tinted.
		batch.setColor(1f,1f,1f,1f);
	}
}
