/*
 * Identifies one interaction by several ids: its own, an optional source interaction, a numeric
 * call id and a CIC interaction id. It also records which InteractionType it is. Each field is
 * public and mirrored by a getter and setter.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import obfuscatedstrings.StringDecoder;

public class InteractionDTO
{
	public String InteractionId;

	public InteractionType InteractionType;

	public String SourceInteractionId;

	/**
	 * Boxed Long rather than long, so an absent value stays null instead of reading as 0.
	 */
	public Long NumericCallId;

	public String CICInteractionID;

	public String getCICInteractionID()
	{
		return CICInteractionID;
	}

	public String getInteractionId()
	{
		return InteractionId;
	}

	public InteractionType getInteractionType()
	{
		return InteractionType;
	}

	public Long getNumericCallId()
	{
		return NumericCallId;
	}

	public String getSourceInteractionId()
	{
		return SourceInteractionId;
	}

	public void setCICInteractionID( String CICInteractionID )
	{
		this.CICInteractionID = CICInteractionID;
	}

	public void setInteractionId( String interactionId )
	{
		InteractionId = interactionId;
	}

	public void setInteractionType( InteractionType interactionType )
	{
		InteractionType = interactionType;
	}

	public void setNumericCallId( Long numericCallId )
	{
		NumericCallId = numericCallId;
	}

	public void setSourceInteractionId( String sourceInteractionId )
	{
		SourceInteractionId = sourceInteractionId;
	}

	@Override
	public String toString()
	{
		// Fields are appended in declaration order; the last, CICInteractionID, goes through
		// StringBuilderFactory.finish with the closing label.
		return StringBuilderFactory.finish( StringBuilderFactory.newBuilder( StringDecoder.decode( 26606 ) ).append( InteractionId ).append( StringDecoder.decode( 26607 ) )
				.append( InteractionType ).append( StringDecoder.decode( 26608 ) ).append( SourceInteractionId ).append( StringDecoder.decode( 26609 ) )
				.append( NumericCallId ).append( StringDecoder.decode( 26610 ) ), CICInteractionID, StringDecoder.decode( 26611 ) );
	}
}
