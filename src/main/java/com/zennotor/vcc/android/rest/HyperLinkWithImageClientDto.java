/*
 * Holds a link address and the name shown for it as a plain mutable bean, with public fields
 * mirrored by getters and setters, and renders both into a labelled string.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import obfuscatedstrings.StringDecoder;

public class HyperLinkWithImageClientDto
{
	public String Link;

	public String HyperLinkName;

	public String getHyperLinkName()
	{
		return HyperLinkName;
	}

	public String getLink()
	{
		return Link;
	}

	public void setHyperLinkName( String hyperLinkName )
	{
		HyperLinkName = hyperLinkName;
	}

	public void setLink( String link )
	{
		Link = link;
	}

	@Override
	public String toString()
	{
		// Link is appended straight onto the builder, while HyperLinkName and a closing label are
		// handed to StringBuilderFactory.finish, which produces the result.
		return StringBuilderFactory.finish( StringBuilderFactory.newBuilder( StringDecoder.decode( 32303 ) ).append( Link ).append( StringDecoder.decode( 32304 ) ),
				HyperLinkName, StringDecoder.decode( 32305 ) );
	}
}
