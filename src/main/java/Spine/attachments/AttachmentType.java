package Spine.attachments;

/** The type of an {@link Attachment} */
public enum AttachmentType {
	/**
	 * Only two kinds: a single region or a region sequence.
	 */
	region, regionSequence
}
