/*
 * Holds the terms to show as an array of TermsItem, a flag that turns terms off and a rejection
 * reason, each with a getter and setter. toString prints the array first, then the reason, then
 * the flag.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ShowTermsDto {

    public TermsItem [] Terms;

    public TermsItem[] getTerms() {
        return Terms;
    }

    public boolean IsTermsDisabled;

    public boolean getIsTermsDisabled() {
        return IsTermsDisabled;
    }

    public String ReasonOfRejection;

    public String getReasonOfRejection() {
        return ReasonOfRejection;
    }

    /**
     * Sets the Terms
     *
     * @param value Value to set
     */
    public void setTerms(TermsItem [] value) {
        Terms = value;
    }

    /**
     * Sets the IsTermsDisabled
     *
     * @param value Value to set
     */
    public void setIsTermsDisabled(boolean value) {
        IsTermsDisabled = value;
    }

    /**
     * Sets the ReasonOfRejection
     *
     * @param value Value to set
     */
    public void setReasonOfRejection(String value) {
        ReasonOfRejection = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(54400));
        // Arrays.toString prints each TermsItem through its own toString and prints null for a
        // missing array, so an unset Terms does not throw here.
        sb.append(Arrays.toString(this.Terms));
        sb.append(StringDecoder.decode(54401));
        sb.append(this.ReasonOfRejection);
        sb.append(StringDecoder.decode(54402));
        return StringBuilderFactory.finishWithBoolean(sb, this.IsTermsDisabled, StringDecoder.decode(54403));
    }
}
