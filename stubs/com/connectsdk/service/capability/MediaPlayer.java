// Stand-in for the Connect SDK's MediaPlayer capability: the device is asked to show an image or play media by URL.
package com.connectsdk.service.capability;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

/**
 * There is no closeMedia here, unlike the SDK's MediaPlayer, which can close a launched session.
 */
public interface MediaPlayer {
    String Display_Image = "MediaPlayer.Display.Image";
    String Play_Video = "MediaPlayer.Play.Video";
    String Play_Audio = "MediaPlayer.Play.Audio";
    String Subtitle_WebVTT = "MediaPlayer.Subtitle.WebVTT";

    void displayImage(MediaInfo mediaInfo, LaunchListener listener);

    void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener);

    interface LaunchListener extends ResponseListener<MediaLaunchObject> {
    }

    class MediaLaunchObject {
        public LaunchSession launchSession;
        public MediaControl mediaControl;

        public MediaLaunchObject(LaunchSession launchSession, MediaControl mediaControl) {
            this.launchSession = launchSession;
            this.mediaControl = mediaControl;
        }
    }
}
