/*
 * Returns a PDF summary as a raw byte array; the setter keeps the caller's array reference, and
 * the getter returns that same array.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class GetPdfSummaryResponse {

    public byte[] PdfFile;

    public byte[] getPdfFile() {
        return PdfFile;
    }

    public void setPdfFile(byte[] pdfFile) {
        PdfFile = pdfFile;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create(StringDecoder.decode(47698))
                .append(PdfFile)
                .append(StringDecoder.decode(47699)).toString();
    }
}
