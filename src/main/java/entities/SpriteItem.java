package entities;

import com.opensource.svgaplayer.proto.SpriteEntity;

import org.json.JSONObject;

/**
 * A sprite of an SVGA movie, named by the key of the image it shows.
 */
public final class SpriteItem {
    public final String imageKey;

    public SpriteItem(SpriteEntity entity) {
        imageKey = entity.imageKey;
    }

    public SpriteItem(JSONObject json) {
        // Null, not empty, when the JSON has no imageKey.
        imageKey = json.optString("imageKey", null);
    }
}
