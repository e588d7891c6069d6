/*
 * Records which party started putting an interaction on hold, as a single PartyRole field with a
 * getter, a setter and a labelled toString.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import obfuscatedstrings.StringDecoder;

public class InteractionBeginHoldDTO
{
	public PartyRole InitiatingSide;

	public PartyRole getInitiatingSide()
	{
		return InitiatingSide;
	}

	public void setInitiatingSide( PartyRole initiatingSide )
	{
		InitiatingSide = initiatingSide;
	}

	@Override
	public String toString()
	{
		return StringBuilderFactory.newBuilder( StringDecoder.decode( 39054 ) ).append( InitiatingSide ).append( StringDecoder.decode( 39055 ) ).toString();
	}
}
