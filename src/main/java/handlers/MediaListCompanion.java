/*
 * The constructor keeps kind and drops its second argument. Instances compare by identity.
 */
package handlers;

/**
 * The companion objects of VideosActivity (kind 1) and AudioActivity (kind 0). They hold nothing:
 * the lists live in VideosActivity.sharedVideoList and AudioActivity.sharedAudioList.
 */
public final class MediaListCompanion {
    public final int kind;

    public MediaListCompanion(int kind, int unused) {
        this.kind = kind;
    }
}
