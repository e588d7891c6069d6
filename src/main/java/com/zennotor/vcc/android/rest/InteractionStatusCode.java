/*
 * Lists the status codes an interaction can carry as string ids, covering agent, communication,
 * authentication, disconnection, initialization, invitation-timing, routing, transfer and upgrade
 * outcomes. No lookup by id is defined, but each id equals its constant's name, so
 * Enum.valueOf(String) recovers a constant from an id.
 */
package com.zennotor.vcc.android.rest;

public enum InteractionStatusCode
{
	/**
	 * Each id repeats its constant name exactly, spelling included, so renaming a constant without
	 * its id would break that match.
	 */
	Agent_Bussy( "Agent_Bussy" ), 
	Agent_Error( "Agent_Error" ), 
	Communication_Failed( "Communication_Failed" ), 
	Customer_AuthenticationFailed( "Customer_AuthenticationFailed" ), 
	Customer_OperationAuthorizationFailed( "Customer_OperationAuthorizationFailed" ), 
	Disconnected_ClientForced( "Disconnected_ClientForced" ), 
	Disconnected_ClientInactivity( "Disconnected_ClientInactivity" ), 
	Disconnected_Consultant( "Disconnected_Consultant" ), 
	Disconnected_ConsultantInactivity( "Disconnected_ConsultantInactivity" ), 
	Disconnected_MSLimit( "Disconnected_MSLimit" ), 
	Disconnected_SecondInteraction( "Disconnected_SecondInteraction" ), 
	Disconnected_SessionExpiration( "Disconnected_SessionExpiration" ),
	Disconnected_SourceInteractionDisconnected( "Disconnected_SourceInteractionDisconnected" ), 
	Disconnected_Technical( "Disconnected_Technical" ), 
	Disconnected_Timeout( "Disconnected_Timeout" ), 
	Initialization_CustomerInteractionExists( "Initialization_CustomerInteractionExists" ),
	Initialization_Failed( "Initialization_Failed" ), 
	InvitationCallAfterReservedTime( "InvitationCallAfterReservedTime" ), 
	InvitationCallAlreadyEstablished( "InvitationCallAlreadyEstablished" ), 
	InvitationCallBeforeReservedTime( "InvitationCallBeforeReservedTime" ), 
	InvitationInvalidToken( "InvitationInvalidToken" ), 
	Response_Error( "Response_Error" ),
	RoutingConsultantUnavailable( "RoutingConsultantUnavailable" ), 
	Teardown( "Teardown" ),
	Transfer_Failed( "Transfer_Failed" ),
	Waiting_Default( "Waiting_Default" ), 
	WebApiUpgradeFailed( "WebApiUpgradeFailed" );

	/**
	 * The exact text exchanged for this status; getId returns it unchanged.
	 */
	public final String id;

	InteractionStatusCode( String id )
	{
		this.id = id;
	}

	public String getId()
	{
		return id;
	}
}
