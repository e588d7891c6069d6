/*
 * Estimates the clock offset between client and server from the four timestamps of one
 * request-response exchange.
 */
package com.zennotor.vcc.shared.helpers;

public class TimeSynchronizationHelper {

    public long computeOffset(long clientSendTime, long serverReceiveTime, long serverSendTime,
                              long clientReceiveTime) {
        // Example: client send 100, server receive 150, server send 160, client receive 120 gives
        // ((160-120)+(150-100))/2 = 45; long division drops any remainder.
        return ((serverSendTime - clientReceiveTime) + (serverReceiveTime - clientSendTime)) / 2;
    }
}
