/*
 * Wraps a single MessengerChatMessageDto as the body of a new-chat-message request.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class NewChatMessageRequest {

    /**
     * The field has the same name as its type. Inside this class, that name in an expression
     * refers to the field, and in a declaration it refers to the type.
     */
    public MessengerChatMessageDto MessengerChatMessageDto;

    public MessengerChatMessageDto getMessengerChatMessageDto() {
        return MessengerChatMessageDto;
    }

    public void setMessengerChatMessageDto(MessengerChatMessageDto MessengerChatMessageDto) {
        this.MessengerChatMessageDto = MessengerChatMessageDto;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(54591));
        sb.append(MessengerChatMessageDto);
        sb.append(StringDecoder.decode(54592));
        return sb.toString();
    }

}
