/*
 * Lists the states an integration request can report, each bound to the integer that the
 * SerializedName annotations make its JSON form. The static block fills map from values() once,
 * when the class loads, so valueOf(int) can turn a raw code back into a constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum IntegrationRequestStatus
{
	@SerializedName( "0" )
	Sent( 0 ),

	@SerializedName( "1" )
	Positive( 1 ),

	@SerializedName( "2" )
	Negative( 2 ),

	@SerializedName( "3" )
	Error( 3 ),

	@SerializedName( "4" )
	Canceled( 4 ),

	@SerializedName( "5" )
	Retry( 5 ),

	@SerializedName( "6" )
	Expired( 6 ),

	@SerializedName( "7" )
	TermsAECBAccept( 7 ),

	@SerializedName( "8" )
	TermsAECBReject( 8 ),

	@SerializedName( "9" )
	TermsApplicationAccept( 9 ),

	@SerializedName( "10" )
	TermsApplicationReject( 10 ),

	@SerializedName( "11" )
	ExternalNotificationError( 11 );

	public static SparseArrayCompat< IntegrationRequestStatus > map = new SparseArrayCompat<>( values().length );

	static
	{
		for ( IntegrationRequestStatus enumerable : values() )
		{
			map.put( enumerable.getValue(), enumerable );
		}
	}

	public final int value;

	IntegrationRequestStatus( int i )
	{
		value = i;
	}

	public int getValue()
	{
		return value;
	}

	/**
	 * Looks the code up in map: 9 yields TermsApplicationAccept, while any code outside 0 to 11
	 * yields null.
	 */
	public static IntegrationRequestStatus valueOf( int integrationsRequestStatus )
	{
		return map.get( integrationsRequestStatus );
	}
}
