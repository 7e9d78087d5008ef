/*
 * Spinning hazard moved by its movement patterns. update spins the shared sprite and lets each
 * pattern move the object. It then carries any entity on top sideways and takes the bounds from
 * the rotated sprite.
 */
package Environment;

import TeldaVan.MovementPattern;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.me.Ludum.StaticAssets;

public class DangerObj extends Block
{
	public Array<MovementPattern>	movementPattern;
	private float					rotation	= 0f;

	public DangerObj(float x, float y)
	{
		movementPattern = new Array<MovementPattern>();
		sprite = StaticAssets.dangerObj;
		// Scale is set on the shared StaticAssets sprite, so every DangerObj draws at a quarter of
		// its size.
		sprite.setScale(0.25f);
		bounds = new Rectangle(0, 0, sprite.getWidth(), sprite.getHeight());
		setPos(x, y);
	}

	@Override
	public void setPos(float x, float y)
	{
		this.posX = x; this.posY = y;
		bounds.x = posX;
		bounds.y = posY;
	}

	@Override
	public void update()
	{
		// Turns 500 degrees per second, wrapped into 0..360.
		rotation = (rotation + Gdx.graphics.getDeltaTime() * 500f) % 360f;
		float oldX = posX;
		for (MovementPattern e : movementPattern)
		{
			e.update(this);
		}
		// Only the horizontal step is passed to the rider; its height is snapped to the sprite's
		// top instead.
		final float deltaX = posX - oldX;
		if (onTopOfMe != null)
		{
			onTopOfMe.posX += deltaX;
			onTopOfMe.posY = posY + sprite.getHeight();
		}
		sprite.setPosition(posX, posY);
		sprite.setRotation(rotation);
		// Replaces the unscaled size set in the constructor with the scaled, rotated bounding box,
		// so collisions match what is drawn.
		bounds.set(sprite.getBoundingRectangle());
	}

	public void addPattern(MovementPattern x)
	{
		movementPattern.add(x);
	}

	@Override
	public void render(SpriteBatch sb)
	{
		sprite.setPosition(posX, posY);
		sprite.setRotation(rotation);
		sprite.draw(sb);
	}

	public void start()
	{
		for (MovementPattern e : movementPattern)
			e.start();
	}

	public void stop()
	{
		for (MovementPattern e : movementPattern)
			e.stop();
	}

}
