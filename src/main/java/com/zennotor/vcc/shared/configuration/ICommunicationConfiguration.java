package com.zennotor.vcc.shared.configuration;

/**
 * Settings of the connections to the server.
 */
public interface ICommunicationConfiguration {
    boolean isSecureTransmission();

    boolean getForceHttpTunelling();
}
