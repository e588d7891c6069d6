/*
 * Carries an array of SecureFileDto together with a success or error status, and renders both as
 * text in toString.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class SecureFilesListReadyDto {

    public SecureFileDto [] Files;

    public SecureFileDto[] getFiles() {
        return Files;
    }

    public SecureFilesListReadyState Status;

    public SecureFilesListReadyState getStatus() {
        return Status;
    }

    /**
     * Sets the Files
     *
     * @param value Value to set
     */
    public void setFiles(SecureFileDto [] value) {
        Files = value;
    }

    /**
     * Sets the Status
     *
     * @param value Value to set
     */
    public void setStatus(SecureFilesListReadyState value) {
        Status = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode(55272));
        // Arrays.toString prints each element through its own toString, and prints null for an
        // unset array rather than throwing. Status then prints its constant name, or null.
        sb.append(Arrays.toString(this.Files));
        sb.append(StringDecoder.decode(55273));
        sb.append(this.Status);
        sb.append(StringDecoder.decode(55274));
        return sb.toString();
    }
}
