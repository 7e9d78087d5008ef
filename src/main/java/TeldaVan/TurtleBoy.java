/*
 * Drives the player each frame. update(Game, boolean) checks the level end, falling and danger
 * hits, then runs via the movement pattern, turning around at walls, jumps, applies gravity and
 * lands on blocks. All of this is scaled by timeSlower, which eases toward 0 while the world is
 * stopped and back to 1 after. updateIgnoreStuff does the same motion and landing without pause,
 * wall, danger or level checks. tryJump and tryRoll only set state that the next update uses.
 */
package TeldaVan;

import Environment.Block;
import Environment.MovingBlock;

import Spine.Animation;
import Spine.Bone;
import Spine.Skeleton;
import Spine.SkeletonBinary;
import Spine.SkeletonData;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.me.Ludum.Game;

/**
 * The player. It runs by its movement pattern, jumps and rolls on request, and lands on blocks
 * from Game.world.blocks. All vertical motion is counted per frame and scaled by timeSlower.
 */
public class TurtleBoy extends Entity
{

	/**
	 * Falling speed that grows each frame and drops back to baseGravity on landing.
	 */
	float				gravity		 = 5.0f;
	float				baseGravity	 = 5.0f;
	public boolean		jumping;
	/**
	 * A landing ends the jump only once jumpTimer is over 5, so the block just left does not
	 * cancel a new jump; landTimer over 3 plays the landing sound.
	 */
	int					jumpTimer, landTimer;
	/**
	 * True while moving right; flipped on each wall hit.
	 */
	boolean				direction;

	private TextureAtlas	atlas;
	private SkeletonData	skeletonData;
	public Skeleton			skeleton;

	public Animation		runAnimation;
	public Animation		jumpAnimation;
	public Animation		rollAnimation;
	public Animation		pustAnimation;

	Block					standingOn;

	public float			animationTimer	= 0;

	public int				currentAnimation = 0;
	public static final int	run				= 0;
	public static final int	jump			= 1;
	public static final int	roll			= 2;
	public static final int	pust			= 3;

	Rectangle				myBounds;
	Rectangle				rollBounds;
	Rectangle				runBounds;

	/**
	 * Between 0 (world paused) and 1 (full speed); multiplies movement, gravity and animation
	 * time.
	 */
	private float			timeSlower;
	boolean					rolling;

	// level end positions, index = level - 1
	public float[]			levelLenghts	= {
			7600,
			7200,
			6800,
			5400,
			5500,
			3800,
			3000,
			19000
									};

	/**
	 * Bounds of the last block tested, kept after each loop.
	 */
	public Rectangle		bRect;

	public TurtleBoy(int level)
	{
		myBounds = new Rectangle(0, 0, 35, 64);
		runBounds = new Rectangle(0, 0, 35, 64);
		rollBounds = new Rectangle(0, 0, 35, 32);
		movementPattern = new MovementPattern_Right(1f);
		jumping = false;
		posX = 280f;
		posY = 320f;
		gravity = 5f;
		jumpTimer = 0;
		landTimer = 0;
		direction = true;
		loadStuff();
		timeSlower = 1f;
	}

	@Override
	public void update(Game g)
	{

	}

	public void update(Game g, boolean stop)
	{

		// final transition
		if (g.level == 8)
		{
			if (posX > 2220)
			{
				if (currentAnimation != TurtleBoy.pust)
				{
					currentAnimation = TurtleBoy.pust;
					animationTimer = 0;
					g.finalTransition();
				}
				else
				{
					if (animationTimer < 6.5f)
					{
						if (animationTimer < 0.5f)
						{
							animationTimer += Gdx.graphics.getDeltaTime() * 0.3f;
						}
						else
						{
							animationTimer += Gdx.graphics.getDeltaTime();
						}
					}
					else
					{
						g.audioman.breath.stop();
					}
				}
				return;
			}
			if (posX > 1220)
			{
				// At posX 1700 this gives 1.0 and at 2200 it gives 0.5; at 1220 it gives 1.48,
				// which the clamp below brings back to 1.
				timeSlower = 0.5f + (0.5f - ((posX - 1700) / 1000));
			}
		}

		if (rolling)
		{
			if (animationTimer > 0.8f)
			{
				rolling = false;
				animationTimer = 0;
				currentAnimation = run;
			}
		}

		// Rolling halves the collision height, 32 instead of 64.
		if (rolling == true)
			myBounds = rollBounds;
		else
			myBounds = runBounds;

		// PAUSE WORLD
		if (stop)
			timeSlower -= 5f * Gdx.graphics.getDeltaTime();
		else
			timeSlower += 5f * Gdx.graphics.getDeltaTime();
		timeSlower = MathUtils.clamp(timeSlower, 0, 1);
		animationTimer += Gdx.graphics.getDeltaTime() * timeSlower;

		// RESTART ON FALLING
		if (posY < -80)
		{
			g.restart();
			return;
		}

		// NEXT LEVEL
		if (posX > levelLenghts[g.level - 1])
		{
			g.levelTransition();
			return;
		}

		myBounds.setX(posX);
		myBounds.setY(posY);
		// KILL IF HIT DANGER
		for (Block b : g.world.dangerObjs)
		{
			// A danger hit restarts the game, but the rest of this frame still runs.
			if (myBounds.overlaps((bRect = b.bounds)))
			{
				g.restart();
				break;
			}
		}
		// RUN
		if (timeSlower != 0)
		{
			movementPattern.setSpeed(timeSlower);
			movementPattern.update(this);

			// CHECK IF YOU CAN GO FORWARD
			myBounds.setX(posX);
			myBounds.setY(posY);
			for (Block b : g.world.blocks)
			{

				// Moving blocks are skipped so a platform the player rides never counts as a wall.
				if (b instanceof MovingBlock)
					continue;

				// Rectangle.overlaps uses strict bounds, so standing exactly on a block's top edge
				// is not a wall hit; a hit flips direction and steps once back out.
				if (myBounds.overlaps((bRect = b.bounds)))
				{
					if (direction)
						movementPattern = new MovementPattern_Left(1);
					else
						movementPattern = new MovementPattern_Right(1);
					direction = !direction;
					movementPattern.update(this);
					break;
				}
			}

			// JUMP
			if (jumping)
				jumpStep(g);
			// GRAVITY
			posY -= gravity * timeSlower;
			// Grows 5% per full-speed frame: 5, 5.25, about 5.51, and so on.
			gravity *= 1f + (0.05f * timeSlower);
		}
		// world paused: only settle onto a block when not already standing on one
		else if (standingOn != null)
			return;

		// COLLISON CHECK
		myBounds.setX(posX);
		myBounds.setY(posY);
		// Every block's rider and standingOn are rebuilt from scratch; if several blocks overlap,
		// the last one in the list wins and posY snaps to its top.
		standingOn = null;
		for (Block b : g.world.blocks)
		{
			bRect = b.bounds;
			b.onTopOfMe = null;

			if (myBounds.overlaps(bRect))
			{
				// Stop falling if collide
				gravity = baseGravity;
				posY = (bRect.y + bRect.height);
				standingOn = b;
				if (currentAnimation == jump)
				{
					animationTimer = 0;
				}
				if (currentAnimation != roll)
					currentAnimation = run;

				if (jumpTimer > 5)
				{
					jumping = false;
					jumpTimer = 0;
				}
				if (landTimer > 3)
				{
					g.audioman.land();
					landTimer = 0;
				}
			}
		}
		if (standingOn != null)
			standingOn.onTopOfMe = this;
	}

	/**
	 * Unlike update, this moves before the roll check and never marks the block stood on as
	 * carrying the player.
	 */
	public void updateIgnoreStuff(Game g)
	{
		movementPattern.update(this);

		if (rolling)
		{
			if (animationTimer > 0.8f)
			{
				rolling = false;
				animationTimer = 0;
				currentAnimation = run;
			}
		}

		animationTimer += Gdx.graphics.getDeltaTime() * timeSlower;

		// JUMP
		if (jumping)
			jumpStep(g);
		// GRAVITY
		posY -= gravity * timeSlower;
		gravity *= 1f + (0.05f * timeSlower);

		// COLLISON CHECK
		myBounds.setX(posX);
		myBounds.setY(posY);
		standingOn = null;
		for (Block b : g.world.blocks)
		{
			bRect = b.bounds;
			b.onTopOfMe = null;

			if (myBounds.overlaps(bRect))
			{
				// Stop falling if collide
				gravity = baseGravity;
				posY = (bRect.y + bRect.height);
				standingOn = b;
				if (currentAnimation == jump)
				{
					animationTimer = 0;
				}
				if (currentAnimation != roll)
					currentAnimation = run;

				if (jumpTimer > 5)
				{
					jumping = false;
					jumpTimer = 0;
				}
				if (landTimer > 3)
				{
					g.audioman.land();
					landTimer = 0;
				}
			}
		}
	}

	private void jumpStep(Game g)
	{
		jumpTimer++;
		landTimer++;
		// Net rise per full-speed frame is 14 minus gravity, 9 on the first frame; it turns
		// downward after about 22 frames, once gravity passes 14.
		posY += 14 * timeSlower;

		myBounds.setX(posX);
		myBounds.setY(posY);

		for (Block b : g.world.blocks)
		{
			if (myBounds.overlaps((bRect = b.bounds)))
			{
				// On a head hit the player is placed its full 64 height below the block's bottom
				// and the jump ends.
				posY = bRect.y - 64;
				jumping = false;
				jumpTimer = 0;
				landTimer = 0;
				System.out.println("HIT");
				break;
			}
		}
	}

	@Override
	public void render(SpriteBatch sb)
	{

	}

	public void tryJump(Game g)
	{
		// Probes 5 units below to see if a block is underneath, so jumping is only possible from
		// the ground; posY is restored afterwards.
		posY -= 5;
		myBounds.setX(posX);
		myBounds.setY(posY);
		Rectangle bRect;
		boolean collide = false;

		for (Block b : g.world.blocks)
		{
			bRect = b.bounds;
			if (myBounds.overlaps(bRect))
			{
				collide = true;
				System.out.println("COLLIDE");
				break;
			}
		}
		posY += 5;
		if (collide)
		{
			currentAnimation = jump;
			if (rolling)
				rolling = false;
			animationTimer = 0;
			jumping = true;
			jumpTimer = 0;
			landTimer = 0;
		}
	}

	public void tryRoll(Game game)
	{
		// A roll cannot start during a jump or another roll; update ends it once animationTimer
		// passes 0.8.
		if (!jumping && !rolling)
		{
			rolling = true;
			currentAnimation = roll;
			animationTimer = 0;
		}
	}

	private void loadStuff()
	{
		atlas = new TextureAtlas(Gdx.files.internal("data/themanpack.pack"));
		SkeletonBinary binary = new SkeletonBinary(atlas);
		skeletonData = binary.readSkeletonData(Gdx.files.internal("data/theman.skel"));

		skeleton = new Skeleton(skeletonData);
		// Root bone placement changes below need updateWorldTransform to take effect.
		skeleton.setToBindPose();

		runAnimation = skeletonData.findAnimation("Running");
		jumpAnimation = skeletonData.findAnimation("Jumping");
		rollAnimation = skeletonData.findAnimation("Rolling");
		pustAnimation = skeletonData.findAnimation("Pust");

		Bone root = skeleton.getRootBone();
		root.setX(230);
		root.setY(10);
		root.setScaleX(1);
		root.setScaleY(1);
		skeleton.updateWorldTransform();

	}
}
