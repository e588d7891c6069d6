/*
 * Pairs each interaction type with an integer code from 0 to 2, serialized as the digit string,
 * and indexes the constants by code for reverse lookup.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum InteractionType {
    @SerializedName("0")
    Chat (0),
    @SerializedName("1")
    Audio(1),
    @SerializedName("2")
    Video (2);
    
    public final int value;
    public static SparseArrayCompat<InteractionType> map = new SparseArrayCompat<>(InteractionType.values().length);

    InteractionType(int value) {
        this.value = value;
    }

    static {
        // The map declared above must already be created when this loop runs. Static initializers
        // execute in text order, so moving this block above the declaration would leave map null
        // here.
        for (InteractionType interactionType : InteractionType.values()) {
            map.put(interactionType.getValue(), interactionType);
        }
    }

    public int getValue() {
        return value;
    }

    public static InteractionType valueOf(int interactionType) {
        return map.get(interactionType);
    }

}
