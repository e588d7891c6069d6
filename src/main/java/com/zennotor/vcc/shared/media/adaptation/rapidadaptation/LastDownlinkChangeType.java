/*
 * Marks the direction of the most recent downlink change, using NONE when there was none.
 */
package com.zennotor.vcc.shared.media.adaptation.rapidadaptation;

public enum LastDownlinkChangeType {
    UP,
    DOWN,
    NONE
}
