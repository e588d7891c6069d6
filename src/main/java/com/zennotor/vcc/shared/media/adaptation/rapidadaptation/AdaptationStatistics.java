/*
 * Collects Histogram samples in call order into a list that Gson serializes under the key
 * histogram.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

import com.ailleron.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AdaptationStatistics {
    public AdaptationStatistics(){
        // Capacity 1024 only presizes the list; it grows past that as samples are pushed.
        Histogram = new ArrayList<Histogram>(1024);
    }

    @SerializedName("histogram")
    public List<Histogram> Histogram;

    public void pushHistogram(Histogram hist){
        Histogram.add(hist);
    }
}
