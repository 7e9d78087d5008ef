/*
 * Base for level pieces: each has a position, a sprite, collision bounds and the entity currently
 * standing on it.
 */
package Environment;

import TeldaVan.Entity;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public abstract class Block
{
	public Entity	onTopOfMe;
	public float	posX, posY;
	protected Sprite	sprite;
	public Rectangle bounds;
	public abstract void update();
	public abstract void render(SpriteBatch sb);
	public abstract void setPos(float x, float y);
}
