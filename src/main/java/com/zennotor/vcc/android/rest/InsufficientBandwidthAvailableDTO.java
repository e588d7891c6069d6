/*
 * Adds no fields to BaseDTOControlFrame, so only its text form differs: toString wraps the
 * parent's toString between two decoded labels through StringBuilderFactory.finish.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import obfuscatedstrings.StringDecoder;

public class InsufficientBandwidthAvailableDTO extends BaseDTOControlFrame
{
	@Override
	public String toString()
	{
		return StringBuilderFactory.finish( StringBuilderFactory.newBuilder( StringDecoder.decode( 7869 ) ), super.toString(), StringDecoder.decode( 7870 ) );
	}
}
