/*
 * Adds a Name to the verification result while keeping the inherited id and both flags.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class DocumentSecurityVerificationResultLog extends DocumentSecurityVerificationResult
{

	public String Name;

	public String getName()
	{
		return Name;
	}

	public void setName(String name)
	{
		Name = name;
	}

	@Override
	public String toString()
	{
		// Puts Name first, then the parent's full toString() text as the final value.
		return StringBuilderFactory.finishWithString(StringBuilderFactory.newBuilder(StringDecoder.decode(17818)).append(Name)
				.append(StringDecoder.decode(17819)), super.toString(), StringDecoder.decode(17820));
	}
}
