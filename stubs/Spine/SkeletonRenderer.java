// Stand-in for the Spine runtime: draws each bone's region centred on the bone at its world pose.
package Spine;

import Spine.attachments.Attachment;
import Spine.attachments.RegionAttachment;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SkeletonRenderer {
	public void draw (SpriteBatch batch, Skeleton skeleton) {
		for (int i = 0; i < skeleton.bones.size; i++) {
			Attachment attachment = skeleton.data.skin.getAttachment(i);
			if (!(attachment instanceof RegionAttachment)) continue;
			Bone bone = skeleton.bones.get(i);
			TextureRegion region = ((RegionAttachment)attachment).getRegion();
			float width = region.getRegionWidth(), height = region.getRegionHeight();
			batch.draw(region, bone.worldX - width / 2, bone.worldY - height / 2, width / 2, height / 2, width, height,
				bone.worldScaleX, bone.worldScaleY, bone.worldRotation);
		}
	}
}
