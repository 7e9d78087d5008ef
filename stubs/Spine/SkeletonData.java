// Stand-in for the Spine runtime: the bind-pose bones, skin and animations read from a skeleton file.
package Spine;

import com.badlogic.gdx.utils.Array;

public class SkeletonData {
	/** Parents come before their children. */
	final Array<Bone> bones = new Array<Bone>();
	final Skin skin = new Skin();
	final Array<Animation> animations = new Array<Animation>();

	public Animation findAnimation (String name) {
		for (Animation animation : animations)
			if (animation.name.equals(name)) return animation;
		return null;
	}
}
