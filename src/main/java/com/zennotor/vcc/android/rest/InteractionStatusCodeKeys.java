/*
 * Lists status codes used as keys, each with a string id equal to its constant name, so
 * Enum.valueOf(String) maps an id back to its constant. The set overlaps InteractionStatusCode but
 * is not the same. It adds Mobile_ and PSHttp variants and separate mobile and web
 * second-interaction codes, and it has no Teardown, Transfer_Failed or Communication_Failed.
 */
package com.zennotor.vcc.android.rest;

public enum InteractionStatusCodeKeys
{
	Agent_Bussy( "Agent_Bussy" ), 
	Agent_Error( "Agent_Error" ),
	Disconnected_ClientForced( "Disconnected_ClientForced" ),
	Disconnected_ClientInactivity( "Disconnected_ClientInactivity" ),
	Disconnected_Consultant( "Disconnected_Consultant" ),
	Disconnected_ConsultantInactivity( "Disconnected_ConsultantInactivity" ),
	Disconnected_MobileSecondInteraction( "Disconnected_MobileSecondInteraction" ),
	Disconnected_MSLimit( "Disconnected_MSLimit" ),
	Disconnected_PSHttpInteractionTypeForbidden( "Disconnected_PSHttpInteractionTypeForbidden" ),
	Disconnected_PSHttpLimit( "Disconnected_PSHttpLimit" ),
	Disconnected_PSHttpOff( "Disconnected_PSHttpOff" ),
	Disconnected_SessionExpiration( "Disconnected_SessionExpiration" ),
	Disconnected_SourceInteractionDisconnected( "Disconnected_SourceInteractionDisconnected" ),
	Disconnected_Technical( "Disconnected_Technical" ),
	Disconnected_Timeout( "Disconnected_Timeout" ),
	Disconnected_WebSecondInteraction( "Disconnected_WebSecondInteraction" ),
	Initialization_Failed( "Initialization_Failed" ), 
	InvitationCallAfterReservedTime( "InvitationCallAfterReservedTime" ), 
	InvitationCallAlreadyEstablished( "InvitationCallAlreadyEstablished" ), 
	InvitationCallBeforeReservedTime( "InvitationCallBeforeReservedTime" ), 
	InvitationInvalidToken( "InvitationInvalidToken" ),
	Mobile_Disconnected_ClientForced( "Mobile_Disconnected_ClientForced" ),
	Mobile_Disconnected_Consultant( "Mobile_Disconnected_Consultant" ),
	Mobile_Disconnected_Technical( "Mobile_Disconnected_Technical" ),
	Mobile_Disconnected_Timeout( "Mobile_Disconnected_Timeout" ), 
	Mobile_Initialization_Failed( "Mobile_Initialization_Failed" ),
	RoutingConsultantUnavailable( "RoutingConsultantUnavailable" ), 
	Waiting_Default( "Waiting_Default" );

	/**
	 * Key text matching the constant name; getId returns it unchanged.
	 */
	public final String id;

	InteractionStatusCodeKeys( String id )
	{
		this.id = id;
	}

	public String getId()
	{
		return id;
	}
}
