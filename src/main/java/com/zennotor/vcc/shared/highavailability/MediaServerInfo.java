/*
 * Holds a media server's name and media port and renders them as a brace-closed text form for
 * logging.
 */
package com.zennotor.vcc.shared.highavailability;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class MediaServerInfo {
    public String serverName;
    public int mediaPort;

    public MediaServerInfo(String serverName, int mediaPort) {

        this.serverName = serverName;
        this.mediaPort = mediaPort;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilderFactory.newBuilder(StringDecoder.decode(15867));

        // The name goes in wrapped in single quotes, followed by the separator text before the
        // port.
        StringBuilderFactory.appendQuoted(builder, serverName, '\'', StringDecoder.decode(15868));

        // The port is appended as a number and the text is closed with a brace.
        return StringBuilderFactory.appendIntAndFinish(builder, mediaPort, '}');
    }
}
