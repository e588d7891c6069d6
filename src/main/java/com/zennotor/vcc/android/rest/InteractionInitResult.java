/*
 * Collects what the client learns when an interaction starts: the target workgroup, marketing
 * agreement type, expected wait before connecting, whether video ads may play, participant
 * details, topic, and a status given both as an InteractionSummaryStatus and as a free-text code.
 * Every value sits in a public field with a getter and setter, and toString lists them under
 * decoded labels.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import obfuscatedstrings.StringDecoder;

public class InteractionInitResult
{
	public String WorkgroupName;

	public MarketingAgreementType MarketingType;

	/**
	 * Primitive long, so an object that was never filled reports 0 ms rather than null.
	 */
	public long EstimatedConnectionTimeMs;

	/**
	 * Primitive boolean, defaulting to false when never set.
	 */
	public boolean IsVideoAdPlaybackEnabled;

	public InteractionParticipantsDataDTO ParticipantsData;

	public String ConversationTopic;

	/**
	 * Free-text status kept beside the enum Status below; nothing here keeps the two consistent.
	 */
	public String StatusCode;

	public InteractionSummaryStatus Status;

	public String getConversationTopic()
	{
		return ConversationTopic;
	}

	public long getEstimatedConnectionTimeMs()
	{
		return EstimatedConnectionTimeMs;
	}

	public boolean getIsVideoAdPlaybackEnabled()
	{
		return IsVideoAdPlaybackEnabled;
	}

	public MarketingAgreementType getMarketingType()
	{
		return MarketingType;
	}

	public InteractionParticipantsDataDTO getParticipantsData()
	{
		return ParticipantsData;
	}

	public InteractionSummaryStatus getStatus()
	{
		return Status;
	}

	public String getStatusCode()
	{
		return StatusCode;
	}

	public String getWorkgroupName()
	{
		return WorkgroupName;
	}

	public void setConversationTopic( String conversationTopic )
	{
		ConversationTopic = conversationTopic;
	}

	public void setEstimatedConnectionTimeMs( long estimatedConnectionTimeMs )
	{
		EstimatedConnectionTimeMs = estimatedConnectionTimeMs;
	}

	public void setIsVideoAdPlaybackEnabled( boolean isVideoAdPlaybackEnabled )
	{
		IsVideoAdPlaybackEnabled = isVideoAdPlaybackEnabled;
	}

	public void setMarketingType( MarketingAgreementType marketingType )
	{
		MarketingType = marketingType;
	}

	public void setParticipantsData( InteractionParticipantsDataDTO participantsData )
	{
		ParticipantsData = participantsData;
	}

	public void setStatus( InteractionSummaryStatus status )
	{
		Status = status;
	}

	public void setStatusCode( String statusCode )
	{
		StatusCode = statusCode;
	}

	public void setWorkgroupName( String workgroupName )
	{
		WorkgroupName = workgroupName;
	}

	@Override
	public String toString()
	{
		// The order here differs from declaration order: Status comes first and MarketingType
		// last, so log text does not follow the field list.
		return StringBuilderFactory.newBuilder( StringDecoder.decode( 28839 ) ).append( Status ).append( StringDecoder.decode( 28840 ) ).append( EstimatedConnectionTimeMs )
				.append( StringDecoder.decode( 28841 ) ).append( StatusCode ).append( StringDecoder.decode( 28842 ) ).append( WorkgroupName )
				.append( StringDecoder.decode( 28843 ) ).append( ConversationTopic ).append( StringDecoder.decode( 28844 ) ).append( IsVideoAdPlaybackEnabled )
				.append( StringDecoder.decode( 28845 ) ).append( ParticipantsData ).append( StringDecoder.decode( 28846 ) ).append( MarketingType )
				.append( StringDecoder.decode( 28847 ) ).toString();
	}
}
