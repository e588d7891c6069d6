/*
 * Carries a single OlpAgreement flag with a getter, a setter and a toString.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class StartOlpAgreementDTO {

    /**
     * Defaults to false when never set, and getOlpAgreement then returns false.
     */
    public boolean OlpAgreement;

    public boolean getOlpAgreement() {
        return OlpAgreement;
    }

    /**
     * Sets the OlpAgreement
     *
     * @param value Value to set
     */
    public void setOlpAgreement(boolean value) {
        OlpAgreement = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(25064));
        return StringBuilderFactory.finishWithBoolean(sb, this.OlpAgreement, StringDecoder.decode(25065));
    }
}
