// Stand-in for the Spine runtime: makes attachments from the regions of a TextureAtlas.
package Spine.attachments;

import Spine.Skin;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class AtlasAttachmentLoader implements AttachmentLoader {
	private final TextureAtlas atlas;

	public AtlasAttachmentLoader (TextureAtlas atlas) {
		this.atlas = atlas;
	}

	@Override
	public Attachment newAttachment (Skin skin, AttachmentType type, String name) {
		if (type == AttachmentType.regionSequence)
			throw new GdxRuntimeException("Region sequence attachments are not supported: " + name);
		TextureRegion region = atlas.findRegion(name);
		if (region == null) throw new GdxRuntimeException("Region not found in atlas: " + name);
		return new RegionAttachment(name, region);
	}
}
