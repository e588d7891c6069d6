/*
 * Asks for a page of recent chat messages with an int PageSize and a java.util.Date From, both set
 * without checks; From is held by reference, so later changes to that Date carry into the request.
 */
package com.zennotor.vcc.android.rest;

import java.util.Date;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetRecentChatMessagesRequest {

    public int PageSize;
    public Date From;

    public Date getFrom() {
        return From;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setFrom(Date from) {
        From = from;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create(StringDecoder.decode(34557))
                .append(PageSize).append(StringDecoder.decode(34558))
                .append(From).append(StringDecoder.decode(34559)).toString();
    }
}
