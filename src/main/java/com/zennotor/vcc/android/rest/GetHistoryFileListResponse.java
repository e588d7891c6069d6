/*
 * Holds the array of FileHistoryItemDto entries returned for a history-file list request.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetHistoryFileListResponse {

    public FileHistoryItemDto[] HistoryFiles;

    public FileHistoryItemDto[] getHistoryFiles() {
        return HistoryFiles;
    }

    public void setHistoryFiles(FileHistoryItemDto[] historyFiles) {
        HistoryFiles = historyFiles;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each element through its own toString and prints null when the
        // array was never set, so a missing list still yields text.
        return StringBuilderFactory.create(StringDecoder.decode(17607))
                .append(Arrays.toString(HistoryFiles))
                .append(StringDecoder.decode(17608)).toString();
    }
}
