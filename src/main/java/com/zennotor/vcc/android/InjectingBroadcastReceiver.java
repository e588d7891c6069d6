package com.zennotor.vcc.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zennotor.util.di.InjectionCoreContext;

/**
 * Receiver built by the system, not by the graph: its members are injected when a broadcast arrives.
 */
public abstract class InjectingBroadcastReceiver extends BroadcastReceiver {

    public void inject() {
        InjectionCoreContext.getCoreComponent().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        inject();
    }
}
