/*
 * Stand-in for the device-profiling (TrustDefender) SDK's TMXProfiling (vendor code, served by no
 * registry). A run takes the session id given in the options, or makes one (32 random hexadecimal
 * digits), and ends on a background thread. Without init (a context, an org id and a profiling server)
 * it ends TMX_NotConfigured. The profiling server is a plain stand-in: nothing is sent, and a configured
 * run ends TMX_OK.
 */
package com.dalsalio.TrustDefender;

import java.security.SecureRandom;
import java.util.Locale;

public final class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();
    private volatile TMXConfig config;

    private TMXProfiling() {
    }

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        if (config == null || config.context == null) {
            throw new IllegalArgumentException("TMXConfig needs a context");
        }
        this.config = config;
    }

    public TMXProfilingHandle profile(TMXEndNotifier notifier) {
        return profile(new TMXProfilingOptions(), notifier);
    }

    public TMXProfilingHandle profile(TMXProfilingOptions options, final TMXEndNotifier notifier) {
        String session = options != null && options.sessionID != null && !options.sessionID.isEmpty() ? options.sessionID : newSessionId();
        TMXConfig c = config;
        final TMXStatusCode status = c == null || c.orgId == null || c.fpServer == null ? TMXStatusCode.TMX_NotConfigured : TMXStatusCode.TMX_OK;
        final TMXProfilingHandle.Result result = new TMXProfilingHandle.Result(session, status);
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (notifier != null) {
                    notifier.complete(result);
                }
            }
        }, "TMXProfiling");
        thread.start();
        return new TMXProfilingHandle(session);
    }

    static String newSessionId() {
        byte[] bytes = new byte[16];
        new SecureRandom().nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(Locale.ROOT, "%02x", b));
        }
        return sb.toString();
    }
}
