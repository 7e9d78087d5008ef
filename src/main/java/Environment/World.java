/*
 * Builds one game level and then runs it each frame. The constructor picks a loader by level
 * index; the loader fills the solid blocks and the hazards with hand-placed positions, most of
 * them with a movement pattern attached. Then a repeating band of background scenery is added for
 * every level but the last. Per frame, the caller runs update() to advance the blocks and then the
 * hazards, and render() to draw background, blocks and hazards in that order. stop() and start()
 * pause and resume the moving blocks between those calls.
 */
package Environment;

import TeldaVan.MovementPattern_Follow;
import TeldaVan.MovementPattern_Left;
import TeldaVan.MovementPattern_LeftRight;
import TeldaVan.MovementPattern_Path;
import TeldaVan.MovementPattern_Still;
import TeldaVan.MovementPattern_UpDown;
import TeldaVan.TurtleBoy;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.me.Ludum.Game;
import com.me.Ludum.StaticAssets;

/**
 * Holds the three object lists and the player reference that the loaders and the follow hazard
 * read.
 */
public class World {
	/**
	 * The blocks of the level that was loaded. stop() and start() act only on the MovingBlock
	 * entries in this list.
	 */
	public Array<Block> blocks;
	/**
	 * Hazards, kept apart from blocks so that stop() and start() never touch them; they are still
	 * updated and drawn every frame.
	 */
	public Array<Block> dangerObjs;
	/**
	 * Scenery, drawn first in render() so that blocks and hazards are painted over it.
	 */
	public Array<BackGroundObj> levelbg;
	
	/**
	 * The player passed to the constructor; addBlock() reads its position, and the follow hazard
	 * of level index 2 keeps this reference.
	 */
	public TurtleBoy boy;
	
	/**
	 * The lists are created before the loader runs because every loader adds straight into them.
	 * Level indices do not follow the loader names: 0 loads loadLevel1, 1 loads loadLevel5, 2
	 * loads loadLevel3 and 3 loads loadLevel2. Any index outside 0 to 7 loads no blocks or hazards
	 * but still gets the background.
	 */
	public World(int level, TurtleBoy boy1){
		boy = boy1;
		blocks = new Array<Block>();
		levelbg = new Array<BackGroundObj>();
		dangerObjs = new Array<Block>();
		if(level == 0){
			loadLevel1();
		}else if(level == 1){
			loadLevel5();
		}else if(level == 2){
			loadLevel3();
		}else if(level == 3){
			loadLevel2();
		}else if(level == 4){
			loadLevel4();
		}else if(level == 5){
			loadLevel6();
		}else if(level == 6){
			loadLevel7();
		}else if(level == 7){
			loadLevel8();
			
		}
		
		// Background scenery repeats every 4096 units; the last level has none
		int offset = 0;
		// The background band repeats while the offset is under 10000: offsets 0, 4096 and 8192
		// pass, and 12288 stops the loop. That gives three copies of the 13 objects, 39 in all,
		// covering about 12288 units. Index 7 skips the loop entirely.
		while(offset < 10000 && level != 7){
			// The trailing float arguments differ per layer (1f for the mountain, 0.26f to 0.7f
			// for the others), and each object receives the level index, so its look can vary by
			// level.
			levelbg.add(new BackGroundObj(offset+-150,-570, 1.2f, StaticAssets.mountain, true, 1f, level));
			levelbg.add(new BackGroundObj(offset+2500,200, 1.25f, StaticAssets.moveBlock1, true, 0.26f, level));
			levelbg.add(new BackGroundObj(offset+1500,200, 1.3f, StaticAssets.moveBlock1, true, 0.28f, level));
			levelbg.add(new BackGroundObj(offset+700,189, 1.3f, StaticAssets.moveBlock2, true, 0.28f, level));
			levelbg.add(new BackGroundObj(offset+-400,-43, 1.4f, StaticAssets.mushrooms3, false, 0.36f, level));
			levelbg.add(new BackGroundObj(offset+800,-43, 1.4f, StaticAssets.mushrooms3, false, 0.36f, level));
			levelbg.add(new BackGroundObj(offset+2200,-43, 2.3f, StaticAssets.mushrooms3, false, 0.36f, level));
			levelbg.add(new BackGroundObj(offset+1400,320, 1.5f, StaticAssets.moveBlock3, true, 0.56f, level));
			levelbg.add(new BackGroundObj(offset+700,400, 1.45f, StaticAssets.moveBlock3, true, 0.53f, level));
			levelbg.add(new BackGroundObj(offset+2500,320, 1.5f, StaticAssets.moveBlock3, true, 0.56f, level));
			levelbg.add(new BackGroundObj(offset+-200,-65, 2.3f, StaticAssets.mushrooms1, false, 0.7f, level));
			levelbg.add(new BackGroundObj(offset+1100,-65, 2.3f, StaticAssets.mushrooms1, false, 0.7f, level));
			levelbg.add(new BackGroundObj(offset+2500,-65, 2.3f, StaticAssets.mushrooms1, false, 0.6f, level));
			offset = offset + 4096;
		}
	}
	/**
	 * Only the moving blocks pause; hazards keep moving.
	 */
	public void stop(){
		for(Block b: blocks){
			if(b instanceof MovingBlock){
				((MovingBlock)b).stop();
			}
		}
	}
	
	/**
	 * Calls start() on every MovingBlock, including blocks whose pattern is MovementPattern_Still;
	 * other Block types are skipped.
	 */
	public void start(){
		for(Block b: blocks){
			if(b instanceof MovingBlock){
				((MovingBlock)b).start();
			}
		}
	}
	
	/**
	 * Drops a new BasicFatBlock at the player's x, lowered by one block3 texture height from the
	 * player's y. It goes into blocks, so it is updated and drawn from the next frame on.
	 */
	public void addBlock(){
		blocks.add(new BasicFatBlock(boy.posX, boy.posY - StaticAssets.block3.getHeight()));
	}
	
	/**
	 * The game argument is not used here. All blocks are updated before any hazard, so in the same
	 * frame a hazard sees block positions that have already moved.
	 */
	public void update(Game game){
		for(Block b: blocks){
			b.update();
		}
		for(Block b: dangerObjs){
			b.update();
		}
	}
	
	/**
	 * SpriteBatch draws in call order, so hazards end up on top of blocks, and blocks on top of
	 * scenery.
	 */
	public void render(SpriteBatch sb){
		for(BackGroundObj bg: levelbg){
			bg.render(sb);
		}
		for(Block b: blocks){
			b.render(sb);
		}
		for(Block b: dangerObjs){
			b.render(sb);
		}
	}

	/**
	 * Loaded for level index 0. The transition houses at x 0, 2250 and 7200 mark the start, a
	 * midpoint and the end.
	 */
	public void loadLevel1(){
		Block b;
		blocks.add(new TransitionHouse(0, -80));

		blocks.add(new TransitionHouse(2250, -80));
		
		b = new BasicFatBlock(4600, 40);
		blocks.add(b);
		b = new BasicFatBlock(5150, 40);
		blocks.add(b);
		
		// The vertical block runs between y 130 and 450; its first path node equals its start
		// position.
		MovingBlock mb = new MovingBlock(5600, 130, true);
		Array<Vector2> nodes = new Array<Vector2>();
		nodes.add(new Vector2(5600, 130));
		nodes.add(new Vector2(5600, 450));
		mb.addPattern(new MovementPattern_Path(0.5f,nodes));
		mb.start();
		blocks.add(mb);
		
		DangerObj dobj;
		// The nodes arrays created for the Still hazards in this method are never handed to a
		// pattern; only the Path hazards use theirs.
		dobj = new DangerObj(1300, 350);
		nodes = new Array<Vector2>();
		dobj.addPattern(new MovementPattern_Still());
		dobj.start();
		dangerObjs.add(dobj);
		
		dobj = new DangerObj(1800, 290);
		nodes = new Array<Vector2>();
		dobj.addPattern(new MovementPattern_Still());
		dobj.start();
		dangerObjs.add(dobj);
		dobj = new DangerObj(1800, 360);
		nodes = new Array<Vector2>();
		dobj.addPattern(new MovementPattern_Still());
		dobj.start();
		dangerObjs.add(dobj);
		
		// Three hazards start 60 units apart (2300, 2360, 2420) on paths of equal 300-unit length
		// at the same speed, so they keep their spacing as they move.
		dobj = new DangerObj(2300, 250);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(2300, 250));
		nodes.add(new Vector2(2600, 250));
		dobj.addPattern(new MovementPattern_Path(0.5f,nodes));
		dobj.start();
		dangerObjs.add(dobj);
		dobj = new DangerObj(2360, 250);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(2360, 250));
		nodes.add(new Vector2(2660, 250));
		dobj.addPattern(new MovementPattern_Path(0.5f,nodes));
		dobj.start();
		dangerObjs.add(dobj);
		dobj = new DangerObj(2420, 250);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(2420, 250));
		nodes.add(new Vector2(2720, 250));
		dobj.addPattern(new MovementPattern_Path(0.5f,nodes));
		dobj.start();
		dangerObjs.add(dobj);
		
		dobj = new DangerObj(3000, 400);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(3000, 400));
		nodes.add(new Vector2(3000, 250));
		dobj.addPattern(new MovementPattern_Path(0.5f,nodes));
		dobj.start();
		dangerObjs.add(dobj);
		
		dobj = new DangerObj(3400, 250);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(3400, 250));
		nodes.add(new Vector2(3800, 250));
		dobj.addPattern(new MovementPattern_Path(0.5f,nodes));
		dobj.start();
		dangerObjs.add(dobj);
		// This vertical hazard moves at 0.25, half the 0.5 of its neighbour at x 3400.
		dobj = new DangerObj(3600, 450);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(3600, 450));
		nodes.add(new Vector2(3600, 250));
		dobj.addPattern(new MovementPattern_Path(0.25f,nodes));
		dobj.start();
		dangerObjs.add(dobj);
		
		// The four lift blocks at x 5600, 6000, 6400 and 6800 alternate between starting low (130)
		// and high (450), so neighbouring lifts move in opposite directions.
		mb = new MovingBlock(6000, 450, true);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(6000, 450));
		nodes.add(new Vector2(6000, 130));
		mb.addPattern(new MovementPattern_Path(0.5f,nodes));
		mb.start();
		blocks.add(mb);
		
		dobj = new DangerObj(6050, 450);
		nodes = new Array<Vector2>();
		dobj.addPattern(new MovementPattern_Still());
		dobj.start();
		dangerObjs.add(dobj);
		
		mb = new MovingBlock(6400, 130, true);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(6400, 130));
		nodes.add(new Vector2(6400, 450));
		mb.addPattern(new MovementPattern_Path(0.5f,nodes));
		mb.start();
		blocks.add(mb);
		
		dobj = new DangerObj(6850, 450);
		nodes = new Array<Vector2>();
		dobj.addPattern(new MovementPattern_Still());
		dobj.start();
		dangerObjs.add(dobj);
		
		mb = new MovingBlock(6800, 450, true);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(6800, 450));
		nodes.add(new Vector2(6800, 130));
		mb.addPattern(new MovementPattern_Path(0.5f,nodes));
		mb.start();
		blocks.add(mb);
		
		blocks.add(new TransitionHouse(7200, -100));
	}
	
	/**
	 * Loaded for level index 3.
	 */
	public void loadLevel2(){
		
		TransitionHouse th = new TransitionHouse(0, -80);
		blocks.add(th);
		MovingBlock mv2;
		
		mv2 = new MovingBlock(2400, 200, false);
		mv2.addPattern(new MovementPattern_UpDown(0.6f, 2400, 500, 350));
		mv2.start();
		blocks.add(mv2);
		
		// The loop is a 700 by 400 rectangle walked at speed 2, four times the 0.5 used by most
		// paths. Its last node, (2800, 200), equals the start position, so the trip ends where it
		// began and the first leg heads right to (3500, 200).
		mv2 = new MovingBlock(2800, 200, true);
		Array<Vector2> nodes = new Array<Vector2>();
		nodes.add(new Vector2(3500, 200));
		nodes.add(new Vector2(3500, 600));
		nodes.add(new Vector2(2800, 600));
		nodes.add(new Vector2(2800, 200));
		mv2.addPattern(new MovementPattern_Path(2f,nodes));
		mv2.start();
		blocks.add(mv2);
		
		// Same rectangle shape as the previous block, shifted right by 900 and starting at its
		// top-left corner (3700, 600), so its first leg also heads right.
		mv2 = new MovingBlock(3700, 600, true);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(4400, 600));
		nodes.add(new Vector2(4400, 200));
		nodes.add(new Vector2(3700, 200));
		nodes.add(new Vector2(3700, 600));
		mv2.addPattern(new MovementPattern_Path(2f,nodes));
		mv2.start();
		blocks.add(mv2);
		
		mv2 = new MovingBlock(4600, 500, false);
		mv2.addPattern(new MovementPattern_UpDown(0.6f, 4600, 500, 350));
		mv2.start();
		blocks.add(mv2);
		
		DangerObj db = new DangerObj(4600, 250);
		db.addPattern(new MovementPattern_Still());
		dangerObjs.add(db);
		
		// A row of three static hazards along y 600, spaced 100 apart, over the top edge of the
		// first rectangle loop.
		db = new DangerObj(3000,600);
		db.addPattern(new MovementPattern_Still());
		dangerObjs.add(db);
		db = new DangerObj(3100,600);
		db.addPattern(new MovementPattern_Still());
		dangerObjs.add(db);
		db = new DangerObj(3200,600);
		db.addPattern(new MovementPattern_Still());
		dangerObjs.add(db);

		db = new DangerObj(4000,300);
		db.addPattern(new MovementPattern_Still());
		dangerObjs.add(db);
		db = new DangerObj(3800,300);
		db.addPattern(new MovementPattern_Still());
		dangerObjs.add(db);
		db = new DangerObj(3600,300);
		db.addPattern(new MovementPattern_Still());
		dangerObjs.add(db);
		db = new DangerObj(3400,300);
		db.addPattern(new MovementPattern_Still());
		dangerObjs.add(db);
	
		blocks.add(new TransitionHouse(5000, -50));
	}
	
	/**
	 * Loaded for level index 2.
	 */
	public void loadLevel3(){
		Block b;
		blocks.add(new TransitionHouse(0, -80));
		b = new BasicFatBlock(2300, 10);
		blocks.add(b);
		
		b = new BasicFatBlock(2800, 75);
		blocks.add(b);
		
		DangerObj db = new DangerObj(800,230);
		db.addPattern(new MovementPattern_LeftRight(1f, 800, 230, 300));
		db.start();
		dangerObjs.add(db);
		
		db = new DangerObj(800,280);
		db.addPattern(new MovementPattern_LeftRight(1f, 800, 280, 300));
		db.start();
		dangerObjs.add(db);
		
		db = new DangerObj(800,600);
		db.addPattern(new MovementPattern_UpDown(1f, 800, 600, 300));
		db.start();
		dangerObjs.add(db);
		
		db = new DangerObj(1500,230);
		db.addPattern(new MovementPattern_LeftRight(1f, 1500, 230, 300));
		db.start();
		dangerObjs.add(db);
		
		db = new DangerObj(1500,280);
		db.addPattern(new MovementPattern_LeftRight(1f, 1500, 280, 300));
		db.start();
		dangerObjs.add(db);
		
		db = new DangerObj(1500,600);
		db.addPattern(new MovementPattern_UpDown(1f, 1500, 600, 300));
		db.start();
		dangerObjs.add(db);
		
		// Starts off-screen at (-100, 1000) and is given the player, at speed 1.04.
		db = new DangerObj(-100,1000);
		db.addPattern(new MovementPattern_Follow(1.04f, -100, 1000, boy));
		db.start();
		dangerObjs.add(db);
		
		b = new BasicFatBlock(3200, 100);
		blocks.add(b);
		b = new BasicFatBlock(3530, 100);
		blocks.add(b);
		
		// The pattern arguments here (x 4200) differ from the constructor position (x 3950, 3900
		// and 4000).
		db = new DangerObj(3950,475);
		db.addPattern(new MovementPattern_LeftRight(1f, 4200, 400, 300));
		dangerObjs.add(db);
		db = new DangerObj(3900,475);
		db.addPattern(new MovementPattern_LeftRight(1f, 4200, 400, 300));
		dangerObjs.add(db);
		db = new DangerObj(4000,475);
		db.addPattern(new MovementPattern_LeftRight(1f, 4200, 475, 300));
		dangerObjs.add(db);
		
		db = new DangerObj(5000,600);
		db.addPattern(new MovementPattern_UpDown(1f, 4200, 950, 300));
		dangerObjs.add(db);
		db = new DangerObj(5000,475);
		db.addPattern(new MovementPattern_UpDown(1f, 4200, 600, 300));
		dangerObjs.add(db);
		
		// The only moving platform among the hazards near x 3900, with an UpDown range of 200 at
		// speed 0.6.
		MovingBlock mv2 = new MovingBlock(3900, 450, true);
		mv2.addPattern(new MovementPattern_UpDown(0.6f, 3900, 450, 200));
		mv2.start();
		blocks.add(mv2);
		
		
		b = new BasicFatBlock(4160, 0, 1);
		blocks.add(b);
		
		b = new BasicFatBlock(4700, 20);
		blocks.add(b);
		
		// Slides sideways with a range of 1200 at speed 0.6, over the fixed blocks at x 5600 and
		// 6000.
		mv2 = new MovingBlock(5500, 350, true);
		mv2.addPattern(new MovementPattern_LeftRight(0.6f, 5500, 350, 1200));
		mv2.start();
		blocks.add(mv2);
		
		b = new BasicFatBlock(5600, 20);
		blocks.add(b);
		b = new BasicFatBlock(6000, 20);
		blocks.add(b);
		
		
		blocks.add(new TransitionHouse(6450, 60));
		
	}
	
	/**
	 * Loaded for level index 4.
	 */
	public void loadLevel4(){
		Block b;
		blocks.add(new TransitionHouse(0, -80));
		
		MovingBlock mb = new MovingBlock(2400, 130, true);
		Array<Vector2> nodes = new Array<Vector2>();
		nodes.add(new Vector2(2400, 130));
		nodes.add(new Vector2(2400, 450));
		mb.addPattern(new MovementPattern_Path(0.5f,nodes));
		mb.start();
		blocks.add(mb);
		
		// Uses MovingBlock with MovementPattern_Still, so these platforms do not travel but are
		// still reached by stop() and start().
		mb = new MovingBlock(2800, 450, true);
		mb.addPattern(new MovementPattern_Still());
		mb.start();
		blocks.add(mb);
		
		mb = new MovingBlock(3200, 500, true);
		mb.addPattern(new MovementPattern_Still());
		mb.start();
		blocks.add(mb);
		
		mb = new MovingBlock(3600, 500, true);
		mb.addPattern(new MovementPattern_Still());
		mb.start();
		blocks.add(mb);
		
		mb = new MovingBlock(3400, 300, true);
		mb.addPattern(new MovementPattern_Still());
		mb.start();
		blocks.add(mb);
		
		mb = new MovingBlock(3700, 200, true);
		mb.addPattern(new MovementPattern_Still());
		mb.start();
		blocks.add(mb);
		
		b = new BasicFatBlock(4100, 0);
		blocks.add(b);
		
		b = new BasicFatBlock(4600, 100);
		blocks.add(b);
		
		blocks.add(new TransitionHouse(5100, -80));
		
		DangerObj dobj;
		dobj = new DangerObj(3550, 550);
		dobj.addPattern(new MovementPattern_Still());
		dangerObjs.add(dobj);
		dobj = new DangerObj(3550, 600);
		dobj.addPattern(new MovementPattern_Still());
		dangerObjs.add(dobj);
		
		dobj = new DangerObj(3550, 370);
		dobj.addPattern(new MovementPattern_Still());
		dangerObjs.add(dobj);
		dobj = new DangerObj(3515, 430);
		dobj.addPattern(new MovementPattern_Still());
		dangerObjs.add(dobj);
		
		dobj = new DangerObj(3400, 370);
		dobj.addPattern(new MovementPattern_Still());
		dangerObjs.add(dobj);
		
		
		// Two passes place ten left-moving hazards at x 4000 to 12000, every 2000. Pass i=0 puts
		// all five at y 280. Pass i=1 puts x 4000, 8000 and 12000 at y 330 and x 6000 and 10000 at
		// y 230.
		for(int i = 0; i < 2; i++){
			dobj = new DangerObj(4000, 280+i*50);
			dobj.addPattern(new MovementPattern_Left(5f));
			dangerObjs.add(dobj);
			
			dobj = new DangerObj(6000, 280-i*50);
			dobj.addPattern(new MovementPattern_Left(5f));
			dangerObjs.add(dobj);
			
			dobj = new DangerObj(8000, 280+i*50);
			dobj.addPattern(new MovementPattern_Left(5f));
			dangerObjs.add(dobj);
			
			dobj = new DangerObj(10000, 280-i*50);
			dobj.addPattern(new MovementPattern_Left(5f));
			dangerObjs.add(dobj);
			
			dobj = new DangerObj(12000, 280+i*50);
			dobj.addPattern(new MovementPattern_Left(5f));
			dangerObjs.add(dobj);
			
		}
		
	}
	
	/**
	 * Loaded for level index 1.
	 */
	public void loadLevel5(){
		Block b;
		blocks.add(new TransitionHouse(0, -80));
		MovingBlock mb = new MovingBlock(2400, 130, true);
		Array<Vector2> nodes = new Array<Vector2>();
		nodes.add(new Vector2(2400, 130));
		nodes.add(new Vector2(2400, 450));
		mb.addPattern(new MovementPattern_Path(0.5f,nodes));
		mb.start();
		blocks.add(mb);
		
		// Two blocks start at the same point (3200, 250) and head opposite ways, one toward x 2700
		// and one toward x 3500, so they split apart from a single spot.
		mb = new MovingBlock(3200, 250, true);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(3200, 250));
		nodes.add(new Vector2(2700, 250));
		mb.addPattern(new MovementPattern_Path(0.5f,nodes));
		mb.start();
		blocks.add(mb);
		
		mb = new MovingBlock(3200, 250, true);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(3200, 250));
		nodes.add(new Vector2(3500, 250));
		mb.addPattern(new MovementPattern_Path(0.5f,nodes));
		mb.start();
		blocks.add(mb);
		
		b = new BasicFatBlock(3700, 0);
		blocks.add(b);
		
		// A long ride of 1700 units, from x 4200 to 5900, with hazards on the same span just above
		// it at y 300 and 335.
		mb = new MovingBlock(4200, 250, false);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(4200, 250));
		nodes.add(new Vector2(5900, 250));
		mb.addPattern(new MovementPattern_Path(0.5f,nodes));
		mb.start();
		blocks.add(mb);
		
		b = new BasicFatBlock(6200, 20);
		blocks.add(b);
		
		blocks.add(new TransitionHouse(6700, 50));
		
		
		// This hazard is placed at the far end, x 5900, but its first node is x 4200, so its first
		// leg crosses the whole span.
		DangerObj dobj = new DangerObj(5900, 300);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(4200, 300));
		nodes.add(new Vector2(5900, 300));
		dobj.addPattern(new MovementPattern_Path(0.5f,nodes));
		dobj.start();
		dangerObjs.add(dobj);
		
		dobj = new DangerObj(4200, 300);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(4200, 300));
		nodes.add(new Vector2(5900, 300));
		dobj.addPattern(new MovementPattern_Path(0.5f,nodes));
		dobj.start();
		dangerObjs.add(dobj);
		
		// 5050 is the midpoint of 4200 and 5900 ((4200 + 5900) / 2). This hazard and the next
		// start there and list the two ends in opposite orders, so they leave the midpoint in
		// opposite directions.
		dobj = new DangerObj(5050, 335);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(5050, 335));
		nodes.add(new Vector2(4200, 335));
		nodes.add(new Vector2(5900, 335));
		dobj.addPattern(new MovementPattern_Path(0.5f,nodes));
		dobj.start();
		dangerObjs.add(dobj);
		
		dobj = new DangerObj(5050, 335);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(5050, 335));
		nodes.add(new Vector2(5900, 335));
		nodes.add(new Vector2(4200, 335));
		dobj.addPattern(new MovementPattern_Path(0.5f,nodes));
		dobj.start();
		dangerObjs.add(dobj);
	}
	
	/**
	 * Loaded for level index 5.
	 */
	public void loadLevel6(){
		MovingBlock mb;
		Array<Vector2> nodes;
		DangerObj dobj;
		blocks.add(new TransitionHouse(0, -80));
		
		// Seven static platforms at y 600, from x 800 to 2000, 200 apart.
		mb = new MovingBlock(800, 600, true);
		mb.addPattern(new MovementPattern_Still());
		mb.start();
		blocks.add(mb);
		mb = new MovingBlock(1000, 600, true);
		mb.addPattern(new MovementPattern_Still());
		mb.start();
		blocks.add(mb);
		mb = new MovingBlock(1200, 600, true);
		mb.addPattern(new MovementPattern_Still());
		mb.start();
		blocks.add(mb);
		mb = new MovingBlock(1400, 600, true);
		mb.addPattern(new MovementPattern_Still());
		mb.start();
		blocks.add(mb);
		
		mb = new MovingBlock(1600, 600, true);
		mb.addPattern(new MovementPattern_Still());
		mb.start();
		blocks.add(mb);
		
		mb = new MovingBlock(1800, 600, true);
		mb.addPattern(new MovementPattern_Still());
		mb.start();
		blocks.add(mb);
		
		mb = new MovingBlock(2000, 600, true);
		mb.addPattern(new MovementPattern_Still());
		mb.start();
		blocks.add(mb);
		
		// The node list goes out and back: up from y 100 to 450, left to x 500, up to 700, then
		// back down to 450 and right to 2300. The last two nodes retrace the trip on the way back.
		mb = new MovingBlock(2300, 100, false);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(2300,100));
		nodes.add(new Vector2(2300,450));
		nodes.add(new Vector2(500,450));
		nodes.add(new Vector2(500,700));
		nodes.add(new Vector2(500,450));
		nodes.add(new Vector2(2300,450));
		mb.addPattern(new MovementPattern_Path(0.5f,nodes));
		mb.start();
		blocks.add(mb);
		
		mb = new MovingBlock(2400, 600, true);
		mb.addPattern(new MovementPattern_Still());
		mb.start();
		blocks.add(mb);
		mb = new MovingBlock(2800, 600, true);
		mb.addPattern(new MovementPattern_Still());
		mb.start();
		blocks.add(mb);
		mb = new MovingBlock(3200, 600, true);
		mb.addPattern(new MovementPattern_Still());
		mb.start();
		blocks.add(mb);
		
		// A column of four static hazards at x 2500, from y 200 to 500 in steps of 100.
		dobj = new DangerObj(2500,200);
		dobj.addPattern(new MovementPattern_Still());
		dangerObjs.add(dobj);
		dobj = new DangerObj(2500,300);
		dobj.addPattern(new MovementPattern_Still());
		dangerObjs.add(dobj);
		dobj = new DangerObj(2500,400);
		dobj.addPattern(new MovementPattern_Still());
		dangerObjs.add(dobj);
		dobj = new DangerObj(2500,500);
		dobj.addPattern(new MovementPattern_Still());
		dangerObjs.add(dobj);
		
		// Starts at y 800, above its first node at 700, before moving between y 700 and 500.
		dobj = new DangerObj(2650,800);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(2650,700));
		nodes.add(new Vector2(2650,500));
		dobj.addPattern(new MovementPattern_Path(1f,nodes));
		dobj.start();
		dangerObjs.add(dobj);
		
		dobj = new DangerObj(3050,800);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(3050,700));
		nodes.add(new Vector2(3050,500));
		dobj.addPattern(new MovementPattern_Path(1f,nodes));
		dobj.start();
		dangerObjs.add(dobj);
		
		// Seven left-moving hazards at speed 1, spread from x 1850 to 3650 at heights 250, 300 and
		// 400.
		dobj = new DangerObj(2300,400);
		dobj.addPattern(new MovementPattern_Left(1f));
		dobj.start();
		dangerObjs.add(dobj);
		dobj = new DangerObj(2300,250);
		dobj.addPattern(new MovementPattern_Left(1f));
		dobj.start();
		dangerObjs.add(dobj);
		
		dobj = new DangerObj(1850,300);
		dobj.addPattern(new MovementPattern_Left(1f));
		dobj.start();
		dangerObjs.add(dobj);
		dobj = new DangerObj(3650,300);
		dobj.addPattern(new MovementPattern_Left(1f));
		dobj.start();
		dangerObjs.add(dobj);
		
		dobj = new DangerObj(2750,300);
		dobj.addPattern(new MovementPattern_Left(1f));
		dobj.start();
		dangerObjs.add(dobj);
		
		dobj = new DangerObj(3200,400);
		dobj.addPattern(new MovementPattern_Left(1f));
		dobj.start();
		dangerObjs.add(dobj);
		dobj = new DangerObj(3200,250);
		dobj.addPattern(new MovementPattern_Left(1f));
		dobj.start();
		dangerObjs.add(dobj);
		
		// Four hazards on the same line, y 610, between x 800 and 2150: two start at the ends
		// heading inward. The two starting at x 1500 list the ends in opposite orders, so they
		// head off in opposite directions.
		dobj = new DangerObj(2150,610);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(2150,610));
		nodes.add(new Vector2(800,610));
		dobj.addPattern(new MovementPattern_Path(1f,nodes));
		dobj.start();
		dangerObjs.add(dobj);
		
		dobj = new DangerObj(800,610);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(800,610));
		nodes.add(new Vector2(2150,610));
		dobj.addPattern(new MovementPattern_Path(1f,nodes));
		dobj.start();
		dangerObjs.add(dobj);
		
		dobj = new DangerObj(1500,610);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(1500,610));
		nodes.add(new Vector2(2150,610));
		nodes.add(new Vector2(800,610));
		dobj.addPattern(new MovementPattern_Path(1f,nodes));
		dobj.start();
		dangerObjs.add(dobj);
		
		dobj = new DangerObj(1500,610);
		nodes = new Array<Vector2>();
		nodes.add(new Vector2(1500,610));
		nodes.add(new Vector2(800,610));
		nodes.add(new Vector2(2150,610));
		dobj.addPattern(new MovementPattern_Path(1f,nodes));
		dobj.start();
		dangerObjs.add(dobj);
			
		blocks.add(new TransitionHouse(3200, -80));
		
		
	}

	/**
	 * Loaded for level index 6. Only two transition houses, 2000 apart.
	 */
	public void loadLevel7(){
		blocks.add(new TransitionHouse(0, -80));
		blocks.add(new TransitionHouse(2000, -80));
		

	}
	
	/**
	 * Loaded for level index 7, which holds a single transition house and, because the constructor
	 * skips the loop for index 7, no background.
	 */
	public void loadLevel8(){
		blocks.add(new TransitionHouse(0, -80));
		

	}

}
