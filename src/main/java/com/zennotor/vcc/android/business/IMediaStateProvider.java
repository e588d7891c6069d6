package com.zennotor.vcc.android.business;

/**
 * Tells the server the client's media state (microphone, camera, network) whenever its configuration changes.
 */
public interface IMediaStateProvider {

    void init();

    void notifyConfigurationChanged();
}
