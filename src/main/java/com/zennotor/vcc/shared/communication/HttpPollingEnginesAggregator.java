/*
 * Hands out shared polling engines by content type, creating each one lazily and caching it in a
 * static field. Callback gets an engine of its own, while Audio, Video and Screen all share one,
 * so their providers share its queue, settings and client count. Any other type yields null.
 */
package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.shared.transmission.TransmissionContentTypes;

public class HttpPollingEnginesAggregator {
    public static HttpPollingMediaEngine httpPollingEngineMedia;
    public static HttpPollingCallbackEngine httpPollingEngineCallback;

    public static HttpPollingEngine getHttpPollingEngine(TransmissionContentTypes contentType) {
        switch (contentType) {
            case Callback:
                if (httpPollingEngineCallback == null) {
                    httpPollingEngineCallback = new HttpPollingCallbackEngine();
                }

                return httpPollingEngineCallback;

            case Audio:
            case Video:
            case Screen:
                if (httpPollingEngineMedia == null) {
                    httpPollingEngineMedia = new HttpPollingMediaEngine();
                }

                return httpPollingEngineMedia;

            default: return null;
        }
    }
}
