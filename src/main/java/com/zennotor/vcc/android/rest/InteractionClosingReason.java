/*
 * Names why an interaction was closed, pairing each constant with the integer code that the
 * SerializedName annotations make its JSON form. A static table built from values() when the class
 * loads lets valueOf(int) recover a constant from a numeric code, returning null for codes it does
 * not know.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum InteractionClosingReason
{
	@SerializedName( "0" )
	ClientForced( 0 ),

	@SerializedName( "1" )
	ClientInactivity( 1 ),

	@SerializedName( "2" )
	Consultant( 2 ),

	@SerializedName( "3" )
	Technical( 3 ),

	@SerializedName( "4" )
	Timeout( 4 ),

	@SerializedName( "5" )
	InitializationFailed( 5 ),

	@SerializedName( "6" )
	SourceInteractionDisconnected( 6 ),

	@SerializedName( "7" )
	ConsultantInactivity( 7 ),

	@SerializedName( "8" )
	VideoInactivity( 8 ),

	@SerializedName( "9" )
	SessionManagementTimeout( 9 ),

	@SerializedName( "10" )
	SecondInteraction( 10 ),

	@SerializedName( "11" )
	SessionExpiration( 11 );

	/**
	 * Capacity is values().length, twelve here, so the puts in the static block below all fit.
	 */
	public static SparseArrayCompat< InteractionClosingReason > map = new SparseArrayCompat<>( values().length );

	static
	{
		for ( InteractionClosingReason enumerable : values() )
		{
			map.put( enumerable.getValue(), enumerable );
		}
	}

	public final int value;

	InteractionClosingReason( int i )
	{
		value = i;
	}

	public int getValue()
	{
		return value;
	}

	/**
	 * For example, 4 yields Timeout, while 12 or -1 yields null.
	 */
	public static InteractionClosingReason valueOf( int interactionClosingReason )
	{
		return map.get( interactionClosingReason );
	}
}
