// Stand-in for the Spine runtime: a named part drawn on a bone.
package Spine.attachments;

public abstract class Attachment {
	final String name;

	public Attachment (String name) {
		this.name = name;
	}
}
