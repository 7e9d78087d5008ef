/*
 * Holds the shared SpriteBatch and every texture and sprite as static fields, loaded from internal
 * files when the class is first used. The class therefore must not be touched before the libGDX
 * application has a graphics context. Static fields initialize in textual order, so each sprite
 * must come after the texture it wraps. skyyellow and skyred are reassigned by Game, so those two
 * fields do not keep their first textures.
 */
package com.me.Ludum;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class StaticAssets {
	/**
	 * The one batch Renderer uses for the whole frame, including the world pass it is handed to.
	 */
	public static SpriteBatch batch = new SpriteBatch();
	
	/**
	 * The true argument makes libGDX generate mipmaps for this texture; no other texture here
	 * passes it.
	 */
	public static Texture mountain = new Texture(Gdx.files.internal("data/bg/mountains_2.png"), true);
	
	/**
	 * Renderer tints this black and stretches it over the view as the fog layer.
	 */
	public static Texture notex = new Texture(Gdx.files.internal("data/noTexture.png"));
	
	/**
	 * Not final, because Game swaps skyred and skyyellow at every level rebuild.
	 */
	public static Texture skyred = new Texture(Gdx.files.internal("data/bg/sky_bg_red2.png"));
	public static Texture skyyellow = new Texture(Gdx.files.internal("data/bg/sky_bg_yellow2.png"));
	
	public static Texture skyblue = new Texture(Gdx.files.internal("data/bg/sky_bg_blue2.png"));
	public static Texture skygreen = new Texture(Gdx.files.internal("data/bg/bg_green.png"));
	public static Texture skyorange = new Texture(Gdx.files.internal("data/bg/bg_orange.png"));
	public static Texture skyturq = new Texture(Gdx.files.internal("data/bg/bg_turq.png"));
	public static Texture skypurp = new Texture(Gdx.files.internal("data/bg/bg_purp.png"));
	
	public static Texture skyend = new Texture(Gdx.files.internal("data/bg/bg_end.png"));
	
	
	public static Texture blockTex = new Texture(Gdx.files.internal("data/pillars/pillar.png"));
	public static Texture blockTex1 = new Texture(Gdx.files.internal("data/pillars/pillar2.png"));
	public static Texture blockTex2 = new Texture(Gdx.files.internal("data/pillars/pillar3.png"));
	public static Texture blockTex3 = new Texture(Gdx.files.internal("data/pillars/pillar4.png"));
	/**
	 * Each sprite wraps a texture declared above it; moving one above its texture would give the
	 * constructor a null.
	 */
	public static Sprite block = new Sprite(blockTex);
	public static Sprite block1 = new Sprite(blockTex1);
	public static Sprite block2 = new Sprite(blockTex2);
	public static Sprite block3 = new Sprite(blockTex3);
	/**
	 * Builds its texture inline, so no field holds that texture.
	 */
	public static Sprite transitionHouse  = new Sprite(new Texture(Gdx.files.internal("data/longPillarbig.png")));
	
	public static Texture moveBlock = new Texture(Gdx.files.internal("data/floaters/floater1.png"));
	public static Texture moveBlock1= new Texture(Gdx.files.internal("data/floaters/floater2.png"));
	public static Texture moveBlock2= new Texture(Gdx.files.internal("data/floaters/floater3.png"));
	public static Texture moveBlock3= new Texture(Gdx.files.internal("data/floaters/floater4.png"));

	
	
	public static Sprite mblock  = new Sprite(moveBlock);
	public static Sprite mblock1 = new Sprite(moveBlock1);
	public static Sprite mblock2 = new Sprite(moveBlock2);
	public static Sprite mblock3 = new Sprite(moveBlock3);
	
	public static Sprite dangerObj = new Sprite(new Texture(Gdx.files.internal("data/dangerObj.png")));
	
	public static Texture mushrooms1 = new Texture(Gdx.files.internal("data/bgTerrain.png"));
	public static Texture mushrooms2 = new Texture(Gdx.files.internal("data/bgTerrain2-1.png"));
	public static Texture mushrooms3 = new Texture(Gdx.files.internal("data/bgTerrain2.png"));
	

	/**
	 * Transition captions, added to Game.texts in this order and picked by Game.textlevel, so
	 * index 0 is text1 and index 7 is text8.
	 */
	public static Texture text1 = new Texture(Gdx.files.internal("data/oneday.png"));
	public static Texture text2 = new Texture(Gdx.files.internal("data/totrytofind.png"));
	public static Texture text3 = new Texture(Gdx.files.internal("data/bythehe.png"));
	public static Texture text4 = new Texture(Gdx.files.internal("data/Iwontsay.png"));
	public static Texture text5 = new Texture(Gdx.files.internal("data/asIsaw.png"));
	public static Texture text6 = new Texture(Gdx.files.internal("data/asIwanted.png"));
	public static Texture text7 = new Texture(Gdx.files.internal("data/asIdid.png"));
	public static Texture text8 = new Texture(Gdx.files.internal("data/Ileft.png"));
}
