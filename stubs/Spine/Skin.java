// Stand-in for the Spine runtime: the attachments of a skeleton, by bone index.
package Spine;

import Spine.attachments.Attachment;

import com.badlogic.gdx.utils.IntMap;

public class Skin {
	final IntMap<Attachment> attachments = new IntMap<Attachment>();

	public void addAttachment (int boneIndex, Attachment attachment) {
		attachments.put(boneIndex, attachment);
	}

	public Attachment getAttachment (int boneIndex) {
		return attachments.get(boneIndex);
	}
}
