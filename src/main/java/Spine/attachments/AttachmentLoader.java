/*
 * Creates an attachment of the given type and name for a skin.
 */
package Spine.attachments;

import Spine.Skin;

public interface AttachmentLoader {
	public Attachment newAttachment (Skin skin, AttachmentType type, String name);
}
