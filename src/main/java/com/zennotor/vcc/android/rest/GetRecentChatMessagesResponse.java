/*
 * Holds the ChatHistoryItemDto array returned for a recent-messages request.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetRecentChatMessagesResponse {

    public ChatHistoryItemDto[] ChatHistoryItems;

    public ChatHistoryItemDto[] getChatHistoryItems() {
        return ChatHistoryItems;
    }

    public void setChatHistoryItems(ChatHistoryItemDto[] chatHistoryItems) {
        ChatHistoryItems = chatHistoryItems;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each history item through its own toString and yields null for an
        // unset array, so an unset array prints without a NullPointerException.
        return StringBuilderFactory.create(StringDecoder.decode(60431))
                .append(Arrays.toString(ChatHistoryItems))
                .append(StringDecoder.decode(60432)).toString();
    }
}
