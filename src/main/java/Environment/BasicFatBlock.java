/*
 * Static block whose sprite is picked by id from four shared StaticAssets sprites. Its bounds
 * start at the sprite's size and are moved by setPos. The two-argument constructor always uses id
 * 3.
 */
package Environment;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.me.Ludum.StaticAssets;

public class BasicFatBlock extends Block
{
	public int	spriteID;

	public BasicFatBlock(float x, float y, int id)
	{
        spriteID = id;
        // Any id other than 0 to 3 leaves sprite and bounds null, so the setPos call below throws
        // a NullPointerException.
        if(spriteID == 0)
    	{
    		sprite = StaticAssets.block;
    	    bounds = new Rectangle(0, 0, sprite.getWidth(), sprite.getHeight());
    	}
        if(spriteID == 1)
    	{
    		sprite = StaticAssets.block1;
    	    bounds = new Rectangle(0, 0, sprite.getWidth(), sprite.getHeight());
    	}
        if(spriteID == 2)
    	{
    		sprite = StaticAssets.block2;
    	    bounds = new Rectangle(0, 0, sprite.getWidth(), sprite.getHeight());
    	}
        if(spriteID == 3)
    	{
    		sprite = StaticAssets.block3;
    	    bounds = new Rectangle(0, 0, sprite.getWidth(), sprite.getHeight());
    	}
		setPos(x, y);
	}
	
    public BasicFatBlock(float x, float y)
	{
        // Fixed at 3, so only the last branch below ever runs.
        spriteID = 3;
        if(spriteID == 0)
    	{
    		sprite = StaticAssets.block;
    	    bounds = new Rectangle(0, 0, sprite.getWidth(), sprite.getHeight());
    	}
        if(spriteID == 1)
    	{
    		sprite = StaticAssets.block1;
    	    bounds = new Rectangle(0, 0, sprite.getWidth(), sprite.getHeight());
    	}
        if(spriteID == 2)
    	{
    		sprite = StaticAssets.block2;
    	    bounds = new Rectangle(0, 0, sprite.getWidth(), sprite.getHeight());
    	}
        if(spriteID == 3)
    	{
    		sprite = StaticAssets.block3;
    	    bounds = new Rectangle(0, 0, sprite.getWidth(), sprite.getHeight());
    	}
		setPos(x, y);
	}

	@Override
	public void update()
	{

	}

	@Override
	public void render(SpriteBatch sb)
	{
		// Blocks with the same id hold the same static sprite object, so its position must be set
		// right before each draw.
		sprite.setPosition(posX,posY);
		sprite.draw(sb);
	}

	@Override
	public void setPos(float x, float y)
	{
		this.posX = x; this.posY = y;
		bounds.x = posX;
		bounds.y = posY;
	}
}
