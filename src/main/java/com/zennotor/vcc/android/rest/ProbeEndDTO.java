/*
 * Control-frame message that extends BaseDTOControlFrame with a single LastPid integer, which
 * reads 0 when unset; toString puts LastPid ahead of the superclass's own text.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ProbeEndDTO extends BaseDTOControlFrame {
    public int LastPid;

    public int getLastPid() {
        return this.LastPid;
    }

    public void setLastPid(int i) {
        this.LastPid = i;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.buildWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(44885)).append(this.LastPid).append(StringDecoder.decode(44886)), super.toString(), StringDecoder.decode(44887));
    }
}
