package com.zennotor.vcc.shared.communication;

import vfhrx.u;

/**
 * Constant values used for communication.
 */
public class CommunicationConstants
{     
    static
    {
        u.a(CommunicationConstants.class, 234);
    }

    // length of given values in bytes
    public final static int sessionCommunicationIdLength = 0;
    public final static int interactionIdLength = 0;
    public final static int partyCommunicationIdLength = 0;
    public final static int partyIdLength = 0;
    public final static int sessionIdLength = 0;
    public final static int segmentIdLength = 0;

    public final static int partyDescriptionLength = 0;

    /**
     * Keep-alive marker bytes.
     */
    public static final byte[] keepAliveBytes = new byte[] { 1, 1, 1, 1 };

    /**
     * Constant hmac bytes used for safe channel initialization handshake.
     */
    public static final byte[] SAFE_CHANNEL_HMAC_BYTES = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

    /**
     * Terminate marker bytes.
     */
    public static final byte[] terminateBytes = new byte[] { 9, 8, 7, 6 };

    /**
     * Keep-alive interval in seconds.
     */
    public static final int keepAliveIntervalInSeconds = 0;
}
