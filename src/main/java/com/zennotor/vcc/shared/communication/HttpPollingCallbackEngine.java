package com.zennotor.vcc.shared.communication;

/**
 * The HTTP polling engine shared by the callback channel (see {@link HttpPollingEnginesAggregator}).
 */
public class HttpPollingCallbackEngine extends HttpPollingEngine {
}
