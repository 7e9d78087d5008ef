// Stand-in for the Spine runtime: rotation keys per bone, applied to a skeleton at a time.
package Spine;

import com.badlogic.gdx.utils.Array;

public class Animation {
	final String name;
	final Array<Timeline> timelines = new Array<Timeline>();
	float duration;

	Animation (String name) {
		this.name = name;
	}

	/** Rotation keys of one bone, in time order. */
	static class Timeline {
		final int boneIndex;
		final float[] times, angles;

		Timeline (int boneIndex, int keys) {
			this.boneIndex = boneIndex;
			times = new float[keys];
			angles = new float[keys];
		}

		float angleAt (float time) {
			int last = times.length - 1;
			if (time <= times[0]) return angles[0];
			if (time >= times[last]) return angles[last];
			int key = 1;
			while (times[key] < time)
				key++;
			float alpha = (time - times[key - 1]) / (times[key] - times[key - 1]);
			return angles[key - 1] + (angles[key] - angles[key - 1]) * alpha;
		}
	}

	public void apply (Skeleton skeleton, float time, boolean loop) {
		if (loop && duration > 0) time %= duration;
		for (Timeline timeline : timelines) {
			Bone bone = skeleton.bones.get(timeline.boneIndex);
			bone.rotation = bone.data.rotation + timeline.angleAt(time);
		}
	}
}
