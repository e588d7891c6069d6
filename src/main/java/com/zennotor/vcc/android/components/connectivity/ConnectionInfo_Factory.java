/*
 * Creates a ConnectionInfo from an Android Context supplied by a single provider. The Context is
 * fetched only when get() runs, and each get() call builds a new ConnectionInfo.
 */
package com.zennotor.vcc.android.components.connectivity;

import android.content.Context;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;

public final class ConnectionInfo_Factory implements Factory<ConnectionInfo> {
    public final Provider<Context> contextProvider;

    public ConnectionInfo_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConnectionInfo get() {
        return new ConnectionInfo(
            contextProvider.get()
        );
    }

    public static ConnectionInfo_Factory create(Provider<Context> contextProvider) {  
        return new ConnectionInfo_Factory(contextProvider);
    }
}
