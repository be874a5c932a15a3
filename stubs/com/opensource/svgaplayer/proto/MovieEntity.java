package com.opensource.svgaplayer.proto;

import java.util.List;
import java.util.Map;

import okio.ByteString;

/**
 * Stand-in for SVGAPlayer's protobuf model, which is not served: a decoded movie with its
 * parameters, its images (key to bytes: a picture, a file name, or an ID3-tagged MP3), its sprites
 * and its audio entries.
 */
public final class MovieEntity {
    public final MovieParams params;
    public final Map<String, ByteString> images;
    public final List<SpriteEntity> sprites;
    public final List<AudioEntity> audios;

    public MovieEntity(MovieParams params, Map<String, ByteString> images, List<SpriteEntity> sprites, List<AudioEntity> audios) {
        this.params = params;
        this.images = images;
        this.sprites = sprites;
        this.audios = audios;
    }
}
