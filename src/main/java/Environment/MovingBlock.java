/*
 * Platform moved by movement patterns that run only once it has started. It starts from the
 * constructor flag or as soon as an entity stands on it. Any rider is carried along horizontally
 * and kept on the sprite's top, and the bounds follow the sprite's bounding rectangle.
 */
package Environment;

import TeldaVan.MovementPattern;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;
import com.me.Ludum.StaticAssets;

public class MovingBlock extends Block
{
	public Array<MovementPattern>	movementPattern;
	boolean started = false;
	
	public MovingBlock(int x, int y, boolean started)
	{
		this.started = started;
		sprite = StaticAssets.mblock3;
		movementPattern = new Array<MovementPattern>();
		// The height of 30 lasts only until setPos below replaces the bounds with the sprite's
		// bounding rectangle.
		bounds = new Rectangle(0, 0, sprite.getWidth(), 30);
		setPos(x, y);
	}
	
	@Override
	public void update()
	{
		// Nothing sets started back to false, so once ridden the block keeps moving.
		if(onTopOfMe != null)
			started = true;
		final float oldX = posX;
		if(started)
			for (MovementPattern e : movementPattern)
				e.update(this);
		// Only horizontal movement is passed on; the rider's Y is snapped to the sprite top below.
		final float deltaX = posX - oldX;
		if (onTopOfMe != null)
		{
			onTopOfMe.posX += deltaX;
			onTopOfMe.posY = posY + sprite.getHeight();
		}
		sprite.setPosition(posX, posY);
		bounds.set(sprite.getBoundingRectangle());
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
	
	@Override
	public void render(SpriteBatch sb)
	{
		sprite.setPosition(posX, posY);
		sprite.draw(sb);
	}
	
	public void addPattern(MovementPattern x)
	{
		movementPattern.add(x);
	}
	
	@Override
	public void setPos(float x, float y)
	{
		this.posX = x; this.posY = y;
		sprite.setPosition(posX, posY);
		bounds.set(sprite.getBoundingRectangle());
	}
}
