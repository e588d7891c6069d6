/*
 * Holds the count of unread messages as an int, which reads zero until it is set.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetUnreadMessagesCountResponse {

    public int UnreadMessagesCount;

    public int getUnreadMessagesCount() {
        return UnreadMessagesCount;
    }

    /**
     * The parameter shadows the field, so this. is needed for the value to be stored.
     */
    public void setUnreadMessagesCount(int UnreadMessagesCount) {
        this.UnreadMessagesCount = UnreadMessagesCount;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.finishWithInt(StringBuilderFactory.create(StringDecoder.decode(20858)),
                UnreadMessagesCount, StringDecoder.decode(20859));
    }


}
