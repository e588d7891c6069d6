/*
 * Supplies WebRtcWaitForVideoDelayProvider, which takes no dependencies, so one shared factory
 * instance can serve every caller.
 */
package com.zennotor.vcc.android.webrtc.providers;

import com.ailleron.dagger.internal.Factory;

public final class WebRtcWaitForVideoDelayProvider_Factory implements Factory<WebRtcWaitForVideoDelayProvider> {
    public static final WebRtcWaitForVideoDelayProvider_Factory INSTANCE = new WebRtcWaitForVideoDelayProvider_Factory();

    @Override
    public WebRtcWaitForVideoDelayProvider get() {
        // Each get() still constructs a new delay provider; only the factory itself is shared.
        return new WebRtcWaitForVideoDelayProvider();
    }

    public static WebRtcWaitForVideoDelayProvider_Factory create() {
        return INSTANCE;
    }
}
