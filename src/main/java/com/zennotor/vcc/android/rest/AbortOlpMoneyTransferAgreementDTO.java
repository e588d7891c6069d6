/*
 * Data holder for a single boolean agreement flag. toString starts from a fixed prefix and
 * finishes with the flag and a closing suffix through the shared builder helpers.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class AbortOlpMoneyTransferAgreementDTO {
    public boolean Agreement;

    public boolean getAgreement() { return Agreement; }
    public void setAgreement(boolean value) { this.Agreement = value; }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.startBuilder(StringDecoder.decode(2167));
        return StringBuilderFactory.finishWithBoolean(sb, Agreement, StringDecoder.decode(2168));
    }

}
