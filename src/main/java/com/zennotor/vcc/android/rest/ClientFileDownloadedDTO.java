/*
 * Carries an array of downloaded file names; the getter and setter pass the same array object in
 * and out.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class ClientFileDownloadedDTO
{
    public String[] FileNames;

    public String[] getFileNames()
    {
        return FileNames;
    }

    public void setFileNames(String[] fileNames)
    {
        FileNames = fileNames;
    }

    @Override
    public String toString()
    {
        // Arrays.toString gives null for an unset array and [a.pdf, b.png] for two names, and the
        // result goes to finishString.
        return StringBuilderFactory.finishString(StringBuilderFactory.create(StringDecoder.decode(27183)),
                Arrays.toString(FileNames), StringDecoder.decode(27184));
    }
}
