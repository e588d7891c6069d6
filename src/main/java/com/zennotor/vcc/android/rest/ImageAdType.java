/*
 * Maps two image ad layouts to integer codes, which the SerializedName annotations make the JSON
 * form. A static table turns a numeric code back into its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.ailleron.gson.annotations.SerializedName;

public enum ImageAdType
{
	@SerializedName( "0" )
	FullScreen( 0 ),

	@SerializedName( "1" )
	Horizontal( 1 );

	public static SparseArrayCompat< ImageAdType > map = new SparseArrayCompat<>( values().length );

	static
	{
		for ( ImageAdType enumerable : values() )
		{
			map.put( enumerable.getValue(), enumerable );
		}
	}

	public final int value;

	ImageAdType( int i )
	{
		value = i;
	}

	public int getValue()
	{
		return value;
	}

	/**
	 * A code with no constant, such as 2, gives null, so callers must handle a missing entry.
	 */
	public static ImageAdType valueOf( int imageType )
	{
		return map.get( imageType );
	}
}
