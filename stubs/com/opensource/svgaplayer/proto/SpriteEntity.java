package com.opensource.svgaplayer.proto;

/**
 * Stand-in for SVGAPlayer's protobuf model, which is not served: a sprite, named by the key of
 * the image it shows.
 */
public final class SpriteEntity {
    public final String imageKey;

    public SpriteEntity(String imageKey) {
        this.imageKey = imageKey;
    }
}
