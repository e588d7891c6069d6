/*
 * Describes both parties of an interaction. For the customer it holds authentication flags,
 * including whether they authenticated as a company, plus their picture id, full name, entity id
 * and offline state. It also records whether additional client data is available, the consultant's
 * name, and public ids for the agent and both parties. InteractionInitResult and
 * InteractionInitializedDTO both embed it, and its toString output appears inside theirs.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import obfuscatedstrings.StringDecoder;

public class InteractionParticipantsDataDTO
{
	/**
	 * All five boolean fields are primitives, so an instance that was never filled reports false
	 * for each rather than null.
	 */
	public boolean IsCustomerAuthenticated;

	public boolean IsCustomerAuthenticatedAsCompany;

	public String CustomerPictureID;

	public String ConsultantFullName;

	public String CustomerFullName;

	public String CustomerEntityID;

	/**
	 * Stored separately from ConsultantPartyPublicId; the two ids are never compared or derived
	 * from each other here.
	 */
	public String AgentPublicId;

	public boolean IsCustomerOffline;

	public boolean IsAdditionalClientDataAvailable;

	public String CustomerPartyPublicId;

	public String ConsultantPartyPublicId;

	public String getAgentPublicId()
	{
		return AgentPublicId;
	}

	public String getConsultantFullName()
	{
		return ConsultantFullName;
	}

	public String getConsultantPartyPublicId()
	{
		return ConsultantPartyPublicId;
	}

	public String getCustomerEntityID()
	{
		return CustomerEntityID;
	}

	public String getCustomerFullName()
	{
		return CustomerFullName;
	}

	public String getCustomerPartyPublicId()
	{
		return CustomerPartyPublicId;
	}

	public String getCustomerPictureID()
	{
		return CustomerPictureID;
	}

	public boolean getIsAdditionalClientDataAvailable()
	{
		return IsAdditionalClientDataAvailable;
	}

	public boolean getIsCustomerAuthenticated()
	{
		return IsCustomerAuthenticated;
	}

	public boolean getIsCustomerAuthenticatedAsCompany()
	{
		return IsCustomerAuthenticatedAsCompany;
	}

	public boolean getIsCustomerOffline()
	{
		return IsCustomerOffline;
	}

	public void setAgentPublicId( String agentPublicId )
	{
		AgentPublicId = agentPublicId;
	}

	public void setConsultantFullName( String consultantFullName )
	{
		ConsultantFullName = consultantFullName;
	}

	public void setConsultantPartyPublicId( String consultantPartyPublicId )
	{
		ConsultantPartyPublicId = consultantPartyPublicId;
	}

	public void setCustomerEntityID( String customerEntityID )
	{
		CustomerEntityID = customerEntityID;
	}

	public void setCustomerFullName( String customerFullName )
	{
		CustomerFullName = customerFullName;
	}

	public void setCustomerPartyPublicId( String customerPartyPublicId )
	{
		CustomerPartyPublicId = customerPartyPublicId;
	}

	public void setCustomerPictureID( String customerPictureID )
	{
		CustomerPictureID = customerPictureID;
	}

	public void setIsAdditionalClientDataAvailable( boolean isAdditionalClientDataAvailable )
	{
		IsAdditionalClientDataAvailable = isAdditionalClientDataAvailable;
	}

	public void setIsCustomerAuthenticated( boolean isCustomerAuthenticated )
	{
		IsCustomerAuthenticated = isCustomerAuthenticated;
	}

	public void setIsCustomerAuthenticatedAsCompany( boolean isCustomerAuthenticatedAsCompany )
	{
		IsCustomerAuthenticatedAsCompany = isCustomerAuthenticatedAsCompany;
	}

	public void setIsCustomerOffline( boolean isCustomerOffline )
	{
		IsCustomerOffline = isCustomerOffline;
	}

	@Override
	public String toString()
	{
		// Order differs from declaration: AgentPublicId is rendered last, through
		// StringBuilderFactory.finish, although it is declared in the middle.
		return StringBuilderFactory.finish( StringBuilderFactory.newBuilder( StringDecoder.decode( 63589 ) ).append( IsCustomerAuthenticated )
				.append( StringDecoder.decode( 63590 ) ).append( IsCustomerAuthenticatedAsCompany ).append( StringDecoder.decode( 63591 ) ).append( CustomerPictureID )
				.append( StringDecoder.decode( 63592 ) ).append( CustomerFullName ).append( StringDecoder.decode( 63593 ) ).append( CustomerEntityID )
				.append( StringDecoder.decode( 63594 ) ).append( ConsultantFullName ).append( StringDecoder.decode( 63595 ) ).append( IsCustomerOffline )
				.append( StringDecoder.decode( 63596 ) ).append( IsAdditionalClientDataAvailable ).append( StringDecoder.decode( 63597 ) )
				.append( CustomerPartyPublicId ).append( StringDecoder.decode( 63598 ) ).append( ConsultantPartyPublicId ).append( StringDecoder.decode( 63599 ) ),
				AgentPublicId, StringDecoder.decode( 63600 ) );
	}
}
