/*
 * Immutable, serializable wrapper that lets a ConnectionType from ConnectivityTypeChangeListener
 * travel as an event object; the final field is set once in the constructor and read back by
 * getConnectionType.
 */
package com.zennotor.vcc.android.events.coba.connectivity;

import com.zennotor.vcc.android.receivers.listeners.ConnectivityTypeChangeListener;

import java.io.Serializable;

public class ConnectivityTypeStateEvent implements Serializable {

    public final ConnectivityTypeChangeListener.ConnectionType connectionType;

    public ConnectivityTypeStateEvent(ConnectivityTypeChangeListener.ConnectionType connectionType) {
        this.connectionType = connectionType;
    }

    public ConnectivityTypeChangeListener.ConnectionType getConnectionType() {
        return connectionType;
    }
}
