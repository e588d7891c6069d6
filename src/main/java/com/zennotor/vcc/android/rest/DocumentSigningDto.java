/*
 * Carries the file name of a document to be signed, through the field or the accessor pair.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class DocumentSigningDto {

	public String FileName;
	
	/**
	 * @return the fileName
	 */
	public String getFileName() {
		return FileName;
	}

	/**
	 * @param fileName the fileName to set
	 */
	public void setFileName(String fileName) {
		FileName = fileName;
	}

	@Override
	public String toString() {
		// Wraps FileName between two decoded pieces using finishWithString. A null name is passed
		// unchanged.
		return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(19848)), FileName,
				StringDecoder.decode(19849));
	}
	
}
