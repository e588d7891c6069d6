package com.zennotor.vcc.shared.communication;

import com.zennotor.vcc.shared.transmission.ByteHelper;
import com.zennotor.vcc.shared.transmission.MediaContent;

/**
 * Tells keep-alive contents apart: a control content whose body is exactly
 * {@link CommunicationConstants#keepAliveBytes}, the body this side's keep-alives carry.
 */
public final class KeepAliveHelper {
    private KeepAliveHelper() {
    }

    /**
     * Reads the remaining body of the content's buffer; the caller marks and resets the buffer.
     */
    public static boolean isKeepAlive(MediaContent content) {
        if (content.type != MediaContent.MediaContentTypes.Control) {
            return false;
        }
        byte[] body = content.contentBuffer.getRemaining();
        byte[] keepAlive = CommunicationConstants.keepAliveBytes;
        return body.length == keepAlive.length && ByteHelper.AreArraysEqual(keepAlive, body, keepAlive.length);
    }
}
