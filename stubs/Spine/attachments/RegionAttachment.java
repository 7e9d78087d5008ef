// Stand-in for the Spine runtime: an attachment that draws one atlas region.
package Spine.attachments;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class RegionAttachment extends Attachment {
	final TextureRegion region;

	public RegionAttachment (String name, TextureRegion region) {
		super(name);
		this.region = region;
	}

	public TextureRegion getRegion () {
		return region;
	}
}
