/*
 * Immutable, serializable flag telling whether a connection is available; the final field fixes
 * the value at construction and the getter returns it.
 */
package com.zennotor.vcc.android.events.coba.connectivity;

import java.io.Serializable;

public class ConnectivityStateEvent implements Serializable {

    public final boolean connectionAvailable;

    public ConnectivityStateEvent(boolean connectionAvailable) {
        this.connectionAvailable = connectionAvailable;
    }

    public boolean isConnectionAvailable() {
        return connectionAvailable;
    }
}
