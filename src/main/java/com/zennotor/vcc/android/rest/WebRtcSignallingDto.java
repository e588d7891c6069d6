/*
 * Data holder for one WebRTC signalling message: a connection direction id, a message type, a data
 * payload and a peer connection id, all plain strings. Accessors read and write the public fields
 * directly, and toString writes each value after a decoded text piece.
 */
package com.zennotor.vcc.android.rest;

import strings.StringDecoder;

public class WebRtcSignallingDto {
    public String ConnectionDirectionId;
    /**
     * Data is stored and returned unchanged; this class does not parse or check it.
     */
    public String Data;
    public String RtcPeerConnectionId;
    public String Type;

    public String getConnectionDirectionId() {

        return ConnectionDirectionId;
    }

    public String getData() {

        return Data;
    }

    public String getRtcPeerConnectionId() {

        return RtcPeerConnectionId;
    }

    public String getType() {

        return Type;
    }

    public void setConnectionDirectionId(final String connectionDirectionId) {
        ConnectionDirectionId = connectionDirectionId;
    }

    public void setData(final String data) {
        Data = data;
    }

    public void setRtcPeerConnectionId(final String rtcPeerConnectionId) {
        RtcPeerConnectionId = rtcPeerConnectionId;
    }

    public void setType(final String type) {
        Type = type;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Order is ConnectionDirectionId, Type, Data, then RtcPeerConnectionId, not declaration
        // order.
        sb.append(StringDecoder.decode(20050)).append(ConnectionDirectionId);
        sb.append(StringDecoder.decode(20051)).append(Type);
        sb.append(StringDecoder.decode(20052)).append(Data);
        sb.append(StringDecoder.decode(20053)).append(RtcPeerConnectionId);
        sb.append(StringDecoder.decode(20054));
        return sb.toString();
    }
}
