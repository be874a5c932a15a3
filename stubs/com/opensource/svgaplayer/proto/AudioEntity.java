package com.opensource.svgaplayer.proto;

/**
 * Stand-in for SVGAPlayer's protobuf model, which is not served: an audio entry, the image key of
 * its MP3 bytes with its start and total time in milliseconds (each may be absent).
 */
public final class AudioEntity {
    public final String audioKey;
    public final Integer startTime;
    public final Integer totalTime;

    public AudioEntity(String audioKey, Integer startTime, Integer totalTime) {
        this.audioKey = audioKey;
        this.startTime = startTime;
        this.totalTime = totalTime;
    }
}
