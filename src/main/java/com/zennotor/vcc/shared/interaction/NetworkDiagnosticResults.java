/*
 * A mutable holder for network test results: the measured byte rate, the media engine, and TCP and
 * WebSocket availability. It derives a whole per-second figure from the byte rate, combines the
 * two transport flags, and renders all values in toString.
 */
package com.zennotor.vcc.shared.interaction;

import com.zennotor.vcc.android.rest.ClientMediaEngine;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public final class NetworkDiagnosticResults {
    public ClientMediaEngine clientMediaEngine;
    public double bytesPerSecMeasured;
    public boolean tcpConnectionAvailable;
    public boolean websocketConnectionAvailable;

    public NetworkDiagnosticResults() {
    }

    public double getBytesPerSecMeasured() {
        return bytesPerSecMeasured;
    }

    public ClientMediaEngine getClientMediaEngine() {
        return clientMediaEngine;
    }

    public int getKiloBytesPerSec() {
        // Multiplies bytes by 8 and divides by 1024, then truncates toward zero: 2048.0 gives 16,
        // and 1000.0 gives 7.8125, which becomes 7.
        return (int) (bytesPerSecMeasured * BITS_IN_ONE_BYTE / BITS_IN_KILOBIT);
    }

    public boolean getTcpConnectionAvailable() {
        return tcpConnectionAvailable;
    }

    public boolean getWebsocketConnectionAvailable() {
        return websocketConnectionAvailable;
    }

    public boolean isRawTCPConnectionAvailable(){
        // True when either transport flag is set; false only when both are false.
        return tcpConnectionAvailable || websocketConnectionAvailable;
    }

    public void setBytesPerSecMeasured(double bytesPerSecMeasured) {
        this.bytesPerSecMeasured = bytesPerSecMeasured;
    }

    public void setClientMediaEngine(ClientMediaEngine clientMediaEngine) {
        this.clientMediaEngine = clientMediaEngine;
    }

    /**
     * The Boolean parameter is unboxed on assignment, so passing null throws a
     * NullPointerException.
     */
    public void setTcpConnectionAvailable(Boolean tcpConnectionAvailable) {
        this.tcpConnectionAvailable = tcpConnectionAvailable;
    }

    public void setWebsocketConnectionAvailable(Boolean websocketConnectionAvailable) {
        this.websocketConnectionAvailable = websocketConnectionAvailable;
    }

    @Override
    public String toString() {

        // Includes the derived combined flag as well as the stored fields.
        StringBuilder sb = StringBuilderFactory.newBuilder(StringDecoder.decode(17821)).append(bytesPerSecMeasured).append(StringDecoder.decode(17822)).append(clientMediaEngine).append(StringDecoder.decode(17823))
                .append(tcpConnectionAvailable).append(StringDecoder.decode(17824)).append(websocketConnectionAvailable).append(StringDecoder.decode(17825))
                .append(isRawTCPConnectionAvailable()).append(StringDecoder.decode(17826));

        return sb.toString();
    }

    private static final int BITS_IN_ONE_BYTE = 8;
    private static final int BITS_IN_KILOBIT = 1024;
}
