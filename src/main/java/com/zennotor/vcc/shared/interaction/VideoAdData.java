/*
 * Holds a video ad's address as a parsed Uri, together with the network type and video resolution
 * it was built for. Both the constructor and setVideoAdURI turn a null string into a null Uri
 * instead of parsing it.
 */
package com.zennotor.vcc.shared.interaction;

import android.net.Uri;

import com.zennotor.vcc.shared.media.video.VideoResolution;

public class VideoAdData {

    public Uri videoAdURI;
    public int networkType;
    public VideoResolution videoResolution;

    public VideoAdData(String videoAdURI, int networkType, VideoResolution videoResolution) {
        this.videoAdURI = videoAdURI == null
            ? null
            : Uri.parse(videoAdURI);
        this.networkType = networkType;
        this.videoResolution = videoResolution;
    }

    public int getNetworkType() {
        return networkType;
    }

    public Uri getVideoAdURI() {
        return videoAdURI;
    }

    public VideoResolution getVideoResolution()
    {
        return videoResolution;
    }

    /**
     * Called by VideoAdProvider.getVideoAdUri to store the completed address in place of the
     * original one.
     */
    public void setVideoAdURI(String videoAdURI)
    {
        this.videoAdURI = videoAdURI == null
            ? null
            : android.net.Uri.parse(videoAdURI);
    }
}
