/*
 * Describes one authentication prompt: its credential type and step, the method and id it belongs
 * to, a challenge string, and input limits such as masking, a mask pattern and a maximum length.
 * It is a plain bean with public fields and matching accessors. None of the setters validate the
 * fields or relate them to each other.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ProvideAuthenticationDataDTO {
    public AuthenticationCredentialType AuthenticationCredentialType;
    public String AuthenticationId;
    public String AuthenticationMethod;
    public String Challenge;
    /**
     * This is a primitive, so it reads false when never set, and that cannot be told apart from an
     * explicit false.
     */
    public boolean IsMasked;
    public String Mask;
    /**
     * Reads 0 when unset, and nothing rejects zero or negative values, so callers must decide what
     * 0 means.
     */
    public int MaxLength;
    public AuthenticationStep Step;

    public AuthenticationCredentialType getAuthenticationCredentialType() {
        return this.AuthenticationCredentialType;
    }

    public String getAuthenticationId() {
        return this.AuthenticationId;
    }

    public String getAuthenticationMethod() {
        return this.AuthenticationMethod;
    }

    public String getChallenge() {
        return this.Challenge;
    }

    public boolean getIsMasked() {
        return this.IsMasked;
    }

    public String getMask() {
        return this.Mask;
    }

    public int getMaxLength() {
        return this.MaxLength;
    }

    public AuthenticationStep getStep() {
        return this.Step;
    }

    public void setAuthenticationCredentialType(AuthenticationCredentialType authenticationCredentialType) {
        this.AuthenticationCredentialType = authenticationCredentialType;
    }

    public void setAuthenticationId(String str) {
        this.AuthenticationId = str;
    }

    public void setAuthenticationMethod(String str) {
        this.AuthenticationMethod = str;
    }

    public void setChallenge(String str) {
        this.Challenge = str;
    }

    public void setIsMasked(boolean isMasked) {
        this.IsMasked = isMasked;
    }

    public void setMask(String str) {
        this.Mask = str;
    }

    public void setMaxLength(int i) {
        this.MaxLength = i;
    }

    public void setStep(AuthenticationStep authenticationStep) {
        this.Step = authenticationStep;
    }

    /**
     * Lists the fields in an order unlike their declaration and ends with AuthenticationMethod,
     * which goes with the closing decoded piece to StringBuilderFactory.buildWithString.
     */
    @Override
    public String toString() {
        return StringBuilderFactory.buildWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(64175)).append(this.AuthenticationCredentialType).append(StringDecoder.decode(64176)).append(this.Step).append(StringDecoder.decode(64177)).append(this.Mask).append(StringDecoder.decode(64178)).append(this.IsMasked).append(StringDecoder.decode(64179)).append(this.Challenge).append(StringDecoder.decode(64180)).append(this.AuthenticationId).append(StringDecoder.decode(64181)).append(this.MaxLength).append(StringDecoder.decode(64182)), this.AuthenticationMethod, StringDecoder.decode(64183));
    }
}
