package com.zennotor.vcc.android;

import android.app.Service;

/**
 * Service whose members come from the dependency graph: {@link #inject()} runs in onCreate, before the
 * subclass reads its injected fields.
 */
public abstract class InjectingService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        inject();
    }

    public abstract void inject();
}
