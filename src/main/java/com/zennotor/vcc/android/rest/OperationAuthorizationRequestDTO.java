/*
 * Groups what an authorization request needs: an AuthorizationType, a message text and a template
 * id. The class keeps no rule between them, so any field may be null and the message and template
 * id may both be set. toString appends MessageText, TemplateId and AuthType in that order, which
 * differs from the order of the fields, with pieces from StringDecoder.decode keys 49647 to 49650.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class OperationAuthorizationRequestDTO {

    public AuthorizationType AuthType;
    public String MessageText;
    public String TemplateId;
    public AuthorizationType getAuthType() { return AuthType; }
    public String getMessageText() { return MessageText; }
    public String getTemplateId() { return TemplateId; }
    public void setAuthType(AuthorizationType authType) { AuthType = authType; }
    public void setMessageText(String messageText) { MessageText = messageText; }
    public void setTemplateId(String templateId) { TemplateId = templateId; }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder(StringDecoder.decode(49647)).append(MessageText)
                .append(StringDecoder.decode(49648)).append(TemplateId).append(StringDecoder.decode(49649))
                .append(AuthType).append(StringDecoder.decode(49650)).toString();
    }
}
