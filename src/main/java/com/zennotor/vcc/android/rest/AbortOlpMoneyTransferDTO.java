/*
 * Carries an account number and its prefix as plain strings. toString writes the prefix first,
 * then a separator, then the account number through finishWithString, so the printed order differs
 * from the field order.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class AbortOlpMoneyTransferDTO {
    public String AccountNumber;
    public String Prefix;

    public String getAccountNumber() { return AccountNumber; }
    public String getPrefix() { return Prefix; }
    public void setAccountNumber(String value) { this.AccountNumber = value; }
    public void setPrefix(String value) { this.Prefix = value; }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.startBuilder(StringDecoder.decode(5241));
        // StringBuilder appends a null prefix as the text null.
        sb.append(Prefix);
        sb.append(StringDecoder.decode(5242));
        return StringBuilderFactory.finishWithString(sb, AccountNumber, StringDecoder.decode(5243));
    }

}
