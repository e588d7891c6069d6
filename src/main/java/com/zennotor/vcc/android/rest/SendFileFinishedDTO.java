/*
 * Adds an external id and a FileTransmissionFinishedResult to the file fields inherited from
 * SendFileDTOBase.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class SendFileFinishedDTO extends SendFileDTOBase {

    public String ExternalId;

    public String getExternalId() {
        return ExternalId;
    }

    /**
     * Stays null until set, and toString then prints it as null.
     */
    public FileTransmissionFinishedResult Result;

    public FileTransmissionFinishedResult getResult() {
        return Result;
    }

    /**
     * Sets the ExternalId
     *
     * @param value Value to set
     */
    public void setExternalId(String value) {
        ExternalId = value;
    }

    /**
     * Sets the Result
     *
     * @param value Value to set
     */
    public void setResult(FileTransmissionFinishedResult value) {
        Result = value;
    }

    @Override
    public String toString() {
        // Result and ExternalId are written first. super.toString() then supplies the base FileId,
        // Name, Extension, Description and FullName text, so the subclass fields lead the output.
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(95));
        sb.append(this.Result);
        sb.append(StringDecoder.decode(96));
        sb.append(this.ExternalId);
        sb.append(StringDecoder.decode(97));
        return StringBuilderFactory.finishWithString(sb, super.toString(), StringDecoder.decode(98));
    }
}
