/*
 * Stand-in for the device-profiling (TrustDefender) SDK's TMXConfig (vendor code, served by no registry):
 * the settings given to TMXProfiling.init.
 */
package com.dalsalio.TrustDefender;

import android.content.Context;

import java.util.concurrent.TimeUnit;

public class TMXConfig {
    String orgId;
    String fpServer;
    Context context;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public TMXConfig setProfileTimeout(int timeout, TimeUnit unit) {
        return this;
    }

    public TMXConfig setRegisterForLocationServices(boolean register) {
        return this;
    }

    public TMXConfig setDisableLocSerOnBatteryLow(boolean disable) {
        return this;
    }

    public TMXConfig setScreenOffTimeout(int timeout, TimeUnit unit) {
        return this;
    }
}
