/*
 * Static block drawn from its bottom-left origin. Its bounds keep the sprite's size and move only
 * when setPos is called.
 */
package Environment;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.me.Ludum.StaticAssets;

public class TransitionHouse extends Block
{
	public TransitionHouse(int x, int y)
	{
		sprite = StaticAssets.transitionHouse;
		// Origin at the corner makes the sprite's position its bottom-left point, matching bounds.
		sprite.setOrigin(0, 0);
		bounds = new Rectangle(0, 0, sprite.getWidth(), sprite.getHeight());
		setPos(x, y);
	}
	
	@Override
	public void setPos(float x, float y)
	{
		this.posX = x; this.posY = y;
		bounds.x = posX;
		bounds.y = y;
	}
	
	@Override
	public void update(){}
	
	@Override
	public void render(SpriteBatch sb)
	{
		sprite.setPosition(posX, posY);
		sprite.draw(sb);
	}
}
