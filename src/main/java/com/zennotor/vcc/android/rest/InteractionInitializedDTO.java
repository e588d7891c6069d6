/*
 * Describes an interaction once it is initialized: the consultant's VoIP mode, whether a hold has
 * finished, participant details, the connection's InteractionType and the InteractionParameters it
 * started with. Values live in public fields with paired accessors, and toString renders them in
 * declaration order.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import obfuscatedstrings.StringDecoder;

public class InteractionInitializedDTO
{
	public VoIPMode ConsultantVoIPMode;

	/**
	 * Primitive boolean, so it reads false until set.
	 */
	public boolean HoldFinished;

	public InteractionParticipantsDataDTO ParticipantsData;

	/**
	 * Typed as InteractionType, the same enum InteractionDTO uses for its InteractionType field.
	 */
	public InteractionType ConnectionType;

	/**
	 * Nested object whose toString is appended inside this one's text.
	 */
	public InteractionParameters Parameters;

	public InteractionType getConnectionType()
	{
		return ConnectionType;
	}

	public VoIPMode getConsultantVoIPMode()
	{
		return ConsultantVoIPMode;
	}

	public boolean getHoldFinished()
	{
		return HoldFinished;
	}

	public InteractionParameters getParameters()
	{
		return Parameters;
	}

	public InteractionParticipantsDataDTO getParticipantsData()
	{
		return ParticipantsData;
	}

	public void setConnectionType( InteractionType connectionType )
	{
		ConnectionType = connectionType;
	}

	public void setConsultantVoIPMode( VoIPMode consultantVoIPMode )
	{
		ConsultantVoIPMode = consultantVoIPMode;
	}

	public void setHoldFinished( boolean holdFinished )
	{
		HoldFinished = holdFinished;
	}

	public void setParameters( InteractionParameters parameters )
	{
		Parameters = parameters;
	}

	public void setParticipantsData( InteractionParticipantsDataDTO participantsData )
	{
		ParticipantsData = participantsData;
	}

	@Override
	public String toString()
	{
		return StringBuilderFactory.newBuilder( StringDecoder.decode( 6365 ) ).append( ConsultantVoIPMode ).append( StringDecoder.decode( 6366 ) ).append( HoldFinished )
				.append( StringDecoder.decode( 6367 ) ).append( ParticipantsData ).append( StringDecoder.decode( 6368 ) ).append( ConnectionType )
				.append( StringDecoder.decode( 6369 ) ).append( Parameters ).append( StringDecoder.decode( 6370 ) ).toString();
	}
}
