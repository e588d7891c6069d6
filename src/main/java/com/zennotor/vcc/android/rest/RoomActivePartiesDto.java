/*
 * Holds only an array of PartyRole values, stored by reference; toString prints it through
 * Arrays.toString between decoded pieces.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class RoomActivePartiesDto {
    public PartyRole[] Parties;

    public PartyRole[] getParties() {
        return this.Parties;
    }

    public void setParties(PartyRole[] parties) {
        this.Parties = parties;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.buildWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(14120)), Arrays.toString(this.Parties), StringDecoder.decode(14121));
    }
}
