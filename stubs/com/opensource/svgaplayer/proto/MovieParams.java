package com.opensource.svgaplayer.proto;

/**
 * Stand-in for SVGAPlayer's protobuf model, which is not served: a movie's view box, frame rate
 * and frame count (each may be absent).
 */
public final class MovieParams {
    public final Float viewBoxWidth;
    public final Float viewBoxHeight;
    public final Integer fps;
    public final Integer frames;

    public MovieParams(Float viewBoxWidth, Float viewBoxHeight, Integer fps, Integer frames) {
        this.viewBoxWidth = viewBoxWidth;
        this.viewBoxHeight = viewBoxHeight;
        this.fps = fps;
        this.frames = frames;
    }
}
