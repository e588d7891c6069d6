/*
 * Pairs a requested Resolution with the ConnectionDirectionInfo it applies to; both are object
 * references that stay null until set.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ResolutionChangeRequestDto {
    public ConnectionDirectionInfo DirectionInfo;
    public Resolution Resolution;

    public ConnectionDirectionInfo getDirectionInfo() {
        return this.DirectionInfo;
    }

    public Resolution getResolution() {
        return this.Resolution;
    }

    public void setDirectionInfo(ConnectionDirectionInfo connectionDirectionInfo) {
        this.DirectionInfo = connectionDirectionInfo;
    }

    /**
     * Keeps the given Resolution object itself, so changing its Width or Height afterwards changes
     * this request too.
     */
    public void setResolution(Resolution resolution) {
        this.Resolution = resolution;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder(StringDecoder.decode(37982)).append(this.Resolution).append(StringDecoder.decode(37983)).append(this.DirectionInfo).append(StringDecoder.decode(37984)).toString();
    }
}
