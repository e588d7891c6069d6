/*
 * Gathers what the client sends to open an interaction: its media engine, a network speed result,
 * device details, a medium type, an availability status, and two flags. The nested
 * ClientSystemInfoDTO is held by reference, so filling it after setClientSystemInfo still changes
 * this request.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class CreateInteractionRequest {

    public ClientMediaEngine ClientMediaEngine;
    /**
     * Primitive int, so it reads 0 when never set.
     */
    public int ClientNetworkSpeedTestResultKbps;
    public ClientSystemInfoDTO ClientSystemInfo;
    /**
     * Primitive boolean, false unless set.
     */
    public boolean ForceNewInteraction;
    public BusinessAvailabilityStatus IntegrationRequestStatus;
    public boolean IsRawTcpConnectionAvailable;
    /**
     * A free String rather than an enum, so no value is checked here.
     */
    public String MediumType;

    public ClientMediaEngine getClientMediaEngine() { return ClientMediaEngine; }

    public int getClientNetworkSpeedTestResultKbps() { return ClientNetworkSpeedTestResultKbps; }

    public ClientSystemInfoDTO getClientSystemInfo() { return ClientSystemInfo; }

    public boolean getForceNewInteraction() { return ForceNewInteraction; }

    public BusinessAvailabilityStatus getIntegrationRequestStatus() { return IntegrationRequestStatus; }

    public boolean getIsRawTcpConnectionAvailable() { return IsRawTcpConnectionAvailable; }

    public String getMediumType() { return MediumType; }

    public void setClientMediaEngine(ClientMediaEngine value) { this.ClientMediaEngine = value; }

    public void setClientNetworkSpeedTestResultKbps(int value) { this.ClientNetworkSpeedTestResultKbps = value; }

    public void setClientSystemInfo(ClientSystemInfoDTO value) { this.ClientSystemInfo = value; }

    public void setForceNewInteraction(boolean value) { this.ForceNewInteraction = value; }

    public void setIntegrationRequestStatus(BusinessAvailabilityStatus value) { this.IntegrationRequestStatus = value; }

    public void setIsRawTcpConnectionAvailable(boolean value) { this.IsRawTcpConnectionAvailable = value; }

    public void setMediumType(String value) { this.MediumType = value; }

    @Override
    public String toString() {
        // Starts with IsRawTcpConnectionAvailable and ends with IntegrationRequestStatus.
        // ClientSystemInfo is printed through its own toString.
        return StringBuilderFactory.create(StringDecoder.decode(46052)).append(IsRawTcpConnectionAvailable)
                .append(StringDecoder.decode(46053)).append(ClientMediaEngine).append(StringDecoder.decode(46054))
                .append(ClientNetworkSpeedTestResultKbps).append(StringDecoder.decode(46055)).append(ClientSystemInfo)
                .append(StringDecoder.decode(46056)).append(MediumType).append(StringDecoder.decode(46057))
                .append(ForceNewInteraction).append(StringDecoder.decode(46058)).append(IntegrationRequestStatus)
                .append(StringDecoder.decode(46059)).toString();
    }
}
