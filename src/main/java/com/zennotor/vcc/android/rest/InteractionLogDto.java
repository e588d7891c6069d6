/*
 * Wraps raw log bytes for an interaction in a single public field with an accessor pair and a
 * labelled toString.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import obfuscatedstrings.StringDecoder;

public class InteractionLogDto
{
	public byte[] LogData;

	public byte[] getLogData()
	{
		return LogData;
	}

	public void setLogData( byte[] logData )
	{
		LogData = logData;
	}

	@Override
	public String toString()
	{
		return StringBuilderFactory.newBuilder( StringDecoder.decode( 983 ) ).append( LogData ).append( StringDecoder.decode( 984 ) ).toString();
	}
}
