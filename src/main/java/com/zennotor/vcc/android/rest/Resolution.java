/*
 * Holds a width and height as ints; both read 0 until set, and negative values are never checked.
 * ResolutionChangeRequestDto embeds one.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class Resolution {
    public int Height;
    public int Width;

    public int getHeight() {
        return this.Height;
    }

    public int getWidth() {
        return this.Width;
    }

    public void setHeight(int i) {
        this.Height = i;
    }

    public void setWidth(int i) {
        this.Width = i;
    }

    /**
     * Width is appended first, and Height goes to StringBuilderFactory.buildWithInt with the
     * closing piece.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.buildWithInt(StringBuilderFactory.newBuilder(StringDecoder.decode(16392)).append(this.Width).append(StringDecoder.decode(16393)), this.Height, StringDecoder.decode(16394));
    }
}
