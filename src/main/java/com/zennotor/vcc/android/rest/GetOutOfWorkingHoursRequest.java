/*
 * Adds EntryType and MediumType strings to the fields inherited from SafeExternalRestRequest for
 * an out-of-working-hours query; the explicit no-argument constructor leaves both null until the
 * setters run.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetOutOfWorkingHoursRequest extends SafeExternalRestRequest {

    public String EntryType;
    public String MediumType;

    public GetOutOfWorkingHoursRequest() {
    }

    public String getEntryType() {
        return EntryType;
    }

    public String getMediumType() {
        return MediumType;
    }

    public void setEntryType(String entryType) {
        EntryType = entryType;
    }

    public void setMediumType(String mediumType) {
        MediumType = mediumType;
    }

    @Override
    public String toString() {
        // super.toString() is passed as the final value, so the parent's own text ends the printed
        // form after both local fields.
        return StringBuilderFactory.finishWithString(StringBuilderFactory.create(StringDecoder.decode(5803))
                .append(EntryType).append(StringDecoder.decode(5804))
                .append(MediumType).append(StringDecoder.decode(5805)),
                super.toString(), StringDecoder.decode(5806));
    }
}
