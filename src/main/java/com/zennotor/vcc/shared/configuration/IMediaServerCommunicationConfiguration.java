/*
 * Adds a media server address and port to the communication configuration.
 */
package com.zennotor.vcc.shared.configuration;

public interface IMediaServerCommunicationConfiguration extends ICommunicationConfiguration {
    String getMediaServerAddress();
    int getMediaServerPort();
}
