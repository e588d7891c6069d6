/*
 * Carries the reason code sent when an interaction closes, kept as free text rather than as an
 * InteractionClosingReason constant.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import obfuscatedstrings.StringDecoder;

public class InteractionClosingDTO
{
	public String ReasonCode;

	public String getReasonCode()
	{
		return ReasonCode;
	}

	public void setReasonCode( String reasonCode )
	{
		ReasonCode = reasonCode;
	}

	@Override
	public String toString()
	{
		return StringBuilderFactory.finish( StringBuilderFactory.newBuilder( StringDecoder.decode( 31966 ) ), ReasonCode, StringDecoder.decode( 31967 ) );
	}
}
