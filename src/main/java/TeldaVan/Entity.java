/*
 * Base type for game objects that hold a position and a movement pattern, and take per-frame
 * update and render calls.
 */
package TeldaVan;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.me.Ludum.Game;

public abstract class Entity {
	public MovementPattern movementPattern;
	public float posX, posY;

	public abstract void update(Game g);

	public abstract void render(SpriteBatch s);
}
