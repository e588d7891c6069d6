package com.zennotor.vcc.shared.statistics;

import java.util.ArrayList;
import java.util.List;

/**
 * The media statistics of one interaction, as logged in JSON.
 */
public class MediaStat {
    public final boolean isConference;
    public final String type;
    public final String interactionId;
    public final List<MediaChannelStat> channels = new ArrayList<>();

    public MediaStat(boolean isConference, String type, String interactionId) {
        this.isConference = isConference;
        this.type = type;
        this.interactionId = interactionId;
    }

    public void addMediaChannelStat(MediaChannelStat stat) {
        channels.add(stat);
    }
}
