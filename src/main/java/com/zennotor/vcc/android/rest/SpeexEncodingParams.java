/*
 * Describes an audio format with three ints: samples per second, channel count and bits per
 * sample, each with a getter and setter.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class SpeexEncodingParams {

    /**
     * The setters store any int as given, with no check for 0 or negative values, and all three
     * fields default to 0.
     */
    public int SamplesPerSecond;

    public int getSamplesPerSecond() {
        return SamplesPerSecond;
    }

    public int Channels;

    public int getChannels() {
        return Channels;
    }

    public int BitsPerSample;

    public int getBitsPerSample() {
        return BitsPerSample;
    }

    /**
     * Sets the SamplesPerSecond
     *
     * @param value Value to set
     */
    public void setSamplesPerSecond(int value) {
        SamplesPerSecond = value;
    }

    /**
     * Sets the Channels
     *
     * @param value Value to set
     */
    public void setChannels(int value) {
        Channels = value;
    }

    /**
     * Sets the BitsPerSample
     *
     * @param value Value to set
     */
    public void setBitsPerSample(int value) {
        BitsPerSample = value;
    }

    @Override
    public String toString() {
        // Fields print in declaration order: SamplesPerSecond, then Channels, then BitsPerSample
        // through finishWithInt.
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(40561));
        sb.append(this.SamplesPerSecond);
        sb.append(StringDecoder.decode(40562));
        sb.append(this.Channels);
        sb.append(StringDecoder.decode(40563));
        return StringBuilderFactory.finishWithInt(sb, this.BitsPerSample, StringDecoder.decode(40564));
    }
}
