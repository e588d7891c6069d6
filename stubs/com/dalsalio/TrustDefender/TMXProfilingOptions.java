/*
 * Stand-in for the device-profiling (TrustDefender) SDK's TMXProfilingOptions (vendor code, served by no
 * registry): the session id and custom attributes of one profiling run.
 */
package com.dalsalio.TrustDefender;

import java.util.List;

public class TMXProfilingOptions {
    String sessionID;
    List<String> customAttributes;

    public TMXProfilingOptions setSessionID(String sessionID) {
        this.sessionID = sessionID;
        return this;
    }

    public TMXProfilingOptions setCustomAttributes(List<String> customAttributes) {
        this.customAttributes = customAttributes;
        return this;
    }
}
