package com.zennotor.vcc.android.launcher;

import com.zennotor.vcc.android.rest.InteractionType;

/** The LivebankConfiguration the tests start LiveBank with: a server, its web socket, the interaction and session key; every option off. */
public final class LivebankTestSupport {
    private LivebankTestSupport() {}

    public static LivebankConfiguration configuration(String server, String webSocket, InteractionType type, String sessionKey) {
        return new LivebankConfiguration("1", server, webSocket, type, "entry", "subject", null, false, false, sessionKey,
                false, false, false, false, false, false, null, null, null, null, null, null, false, false, false,
                0L, false, false, false, false, false, false, false, null, false, false, false);
    }
}
