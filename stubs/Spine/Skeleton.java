// Stand-in for the Spine runtime: one posable copy of a SkeletonData's bones.
package Spine;

import com.badlogic.gdx.utils.Array;

public class Skeleton {
	final SkeletonData data;
	final Array<Bone> bones = new Array<Bone>();
	float time;

	/**
	 * Copies only bones, unlike Spine's Skeleton, which also builds slots.
	 */
	public Skeleton (SkeletonData data) {
		this.data = data;
		for (Bone bone : data.bones)
			bones.add(new Bone(bone, bone.parent == null ? null : bones.get(data.bones.indexOf(bone.parent, true))));
	}

	public void setToBindPose () {
		for (Bone bone : bones)
			bone.setToBindPose();
	}

	public Bone getRootBone () {
		return bones.size == 0 ? null : bones.first();
	}

	public void updateWorldTransform () {
		for (Bone bone : bones)
			bone.updateWorldTransform();
	}

	public void update (float delta) {
		time += delta;
	}
}
