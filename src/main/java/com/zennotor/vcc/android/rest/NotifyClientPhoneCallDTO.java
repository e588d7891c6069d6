/*
 * Sends a client phone-call status as its only field.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class NotifyClientPhoneCallDTO {

    public ClientPhoneCallStatus PhoneCallStatus;

    public ClientPhoneCallStatus getPhoneCallStatus() {
        return PhoneCallStatus;
    }

    public void setPhoneCallStatus(ClientPhoneCallStatus PhoneCallStatus) {
        this.PhoneCallStatus = PhoneCallStatus;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(13371));
        // An unset status renders as null instead of throwing, so toString also works on a partly
        // built object.
        sb.append(PhoneCallStatus);
        sb.append(StringDecoder.decode(13372));
        return sb.toString();
    }

}
