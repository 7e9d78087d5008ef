// Stand-in for the Spine runtime: a bone with its local pose and the world pose worked out from its parent.
package Spine;

import com.badlogic.gdx.math.MathUtils;

public class Bone {
	final String name;
	final Bone parent;
	/** The bind pose this bone was copied from; null for the bind-pose bones themselves. */
	final Bone data;
	float x, y, rotation, scaleX = 1, scaleY = 1;
	float worldX, worldY, worldRotation, worldScaleX, worldScaleY;

	Bone (String name, Bone parent) {
		this.name = name;
		this.parent = parent;
		this.data = null;
	}

	Bone (Bone data, Bone parent) {
		this.name = data.name;
		this.parent = parent;
		this.data = data;
		setToBindPose();
	}

	void setToBindPose () {
		x = data.x;
		y = data.y;
		rotation = data.rotation;
		scaleX = data.scaleX;
		scaleY = data.scaleY;
	}

	void updateWorldTransform () {
		if (parent == null) {
			worldX = x;
			worldY = y;
			worldRotation = rotation;
			worldScaleX = scaleX;
			worldScaleY = scaleY;
			return;
		}
		float cos = MathUtils.cosDeg(parent.worldRotation), sin = MathUtils.sinDeg(parent.worldRotation);
		float px = x * parent.worldScaleX, py = y * parent.worldScaleY;
		worldX = parent.worldX + px * cos - py * sin;
		worldY = parent.worldY + px * sin + py * cos;
		worldRotation = parent.worldRotation + rotation;
		worldScaleX = parent.worldScaleX * scaleX;
		worldScaleY = parent.worldScaleY * scaleY;
	}

	public void setX (float x) {
		this.x = x;
	}

	public void setY (float y) {
		this.y = y;
	}

	public void setScaleX (float scaleX) {
		this.scaleX = scaleX;
	}

	public void setScaleY (float scaleY) {
		this.scaleY = scaleY;
	}
}
