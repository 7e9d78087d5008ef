// Stand-in for the Spine runtime: reads a skeleton file with DataInputStream. The layout is
// bone count, then per bone name, parent index (-1 for none), x, y, rotation, scaleX, scaleY;
// attachment count, then per attachment bone index and region name; animation count, then per
// animation name, timeline count, and per timeline bone index, key count and (time, angle) keys.
package Spine;

import java.io.DataInputStream;
import java.io.IOException;

import Spine.attachments.AtlasAttachmentLoader;
import Spine.attachments.AttachmentLoader;
import Spine.attachments.AttachmentType;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;

public class SkeletonBinary {
	private final AttachmentLoader attachmentLoader;

	public SkeletonBinary (TextureAtlas atlas) {
		attachmentLoader = new AtlasAttachmentLoader(atlas);
	}

	public SkeletonData readSkeletonData (FileHandle file) {
		SkeletonData data = new SkeletonData();
		DataInputStream input = new DataInputStream(file.read(512));
		try {
			for (int i = 0, n = input.readInt(); i < n; i++) {
				String name = input.readUTF();
				int parent = input.readInt();
				Bone bone = new Bone(name, parent < 0 ? null : data.bones.get(parent));
				bone.x = input.readFloat();
				bone.y = input.readFloat();
				bone.rotation = input.readFloat();
				bone.scaleX = input.readFloat();
				bone.scaleY = input.readFloat();
				data.bones.add(bone);
			}
			for (int i = 0, n = input.readInt(); i < n; i++) {
				int boneIndex = input.readInt();
				data.skin.addAttachment(boneIndex,
					attachmentLoader.newAttachment(data.skin, AttachmentType.region, input.readUTF()));
			}
			for (int i = 0, n = input.readInt(); i < n; i++) {
				Animation animation = new Animation(input.readUTF());
				for (int t = 0, timelines = input.readInt(); t < timelines; t++) {
					Animation.Timeline timeline = new Animation.Timeline(input.readInt(), input.readInt());
					for (int k = 0; k < timeline.times.length; k++) {
						timeline.times[k] = input.readFloat();
						timeline.angles[k] = input.readFloat();
					}
					animation.duration = Math.max(animation.duration, timeline.times[timeline.times.length - 1]);
					animation.timelines.add(timeline);
				}
				data.animations.add(animation);
			}
		} catch (IOException ex) {
			throw new GdxRuntimeException("Error reading skeleton file: " + file, ex);
		} finally {
			StreamUtils.closeQuietly(input);
		}
		return data;
	}
}
