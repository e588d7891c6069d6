/*
 * Records the outcome of an authorization. It holds an IntegrationRequestStatus and two separate
 * messages, one for the customer and one for the consultant, plus an optional additional code. The
 * class treats all four as independent values: setting Status does not clear or require the
 * messages or the code, so a summary can carry any mix of them. Each field has a one-line getter
 * and setter. toString prints Status first, then CustomerMessage and ConsultantMessage. The
 * additional code is passed last, through finishWithString, with closing piece 41906.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class OperationAuthorizationSummaryDTO {

    public String AuthorizationAdditionalCode;
    public String ConsultantMessage;
    public String CustomerMessage;
    public IntegrationRequestStatus Status;

    public String getAuthorizationAdditionalCode() { return AuthorizationAdditionalCode; }
    public String getConsultantMessage() { return ConsultantMessage; }
    public String getCustomerMessage() { return CustomerMessage; }
    public IntegrationRequestStatus getStatus() { return Status; }
    public void setAuthorizationAdditionalCode(String authorizationAdditionalCode) { AuthorizationAdditionalCode = authorizationAdditionalCode; }
    public void setConsultantMessage(String consultantMessage) { ConsultantMessage = consultantMessage; }
    public void setCustomerMessage(String customerMessage) { CustomerMessage = customerMessage; }
    public void setStatus(IntegrationRequestStatus status) { Status = status; }

    @Override
    public String toString() {
        return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(41902))
                .append(Status).append(StringDecoder.decode(41903)).append(CustomerMessage)
                .append(StringDecoder.decode(41904))
                .append(ConsultantMessage).append(StringDecoder.decode(41905)), AuthorizationAdditionalCode,
                StringDecoder.decode(41906));
    }
}
