/*
 * Pairs a downloaded image's raw bytes with the ImageAdType that says how it is laid out, exposed
 * through public fields and matching accessors.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import obfuscatedstrings.StringDecoder;

public class ImageDownloadResponse
{
	public byte[] Image;

	public ImageAdType Type;

	public byte[] getImage()
	{
		return Image;
	}

	public ImageAdType getType()
	{
		return Type;
	}

	public void setImage( byte[] image )
	{
		Image = image;
	}

	public void setType( ImageAdType type )
	{
		Type = type;
	}

	@Override
	public String toString()
	{
		return StringBuilderFactory.newBuilder( StringDecoder.decode( 28815 ) ).append( Image ).append( StringDecoder.decode( 28816 ) ).append( Type )
				.append( StringDecoder.decode( 28817 ) ).toString();
	}
}
