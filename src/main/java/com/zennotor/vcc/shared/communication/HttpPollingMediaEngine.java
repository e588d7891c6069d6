package com.zennotor.vcc.shared.communication;

/**
 * The HTTP polling engine shared by the audio, video and screen channels (see {@link HttpPollingEnginesAggregator}).
 */
public class HttpPollingMediaEngine extends HttpPollingEngine {
}
