/*
 * Holds an error's message and optional code and turns them into display text. When a code is set,
 * it is used as the name of an Android string resource in the app's own package; a found,
 * non-empty string wins and anything else falls back to errorMessage.
 */
package com.welnozo.breeze.service;

import android.content.Context;
import android.content.res.Resources;

import com.welnozo.breeze.service.utils.BreezeLog;

import strings.StringDecoder;

/**
 *  basic Error class for Service
 */
public class WSServiceError
{
	/** description message, detail part of error **/
	public String errorMessage;
	public String errorCode;
	public String currentTimestamp;
	public String status;
 
	/**
	 * An unknown code makes getIdentifier return 0, and getString(0) throws, which is swallowed so
	 * errorMessage is returned; a null context throws before any lookup.
	 */
	public String getErrorMessage(Context context)
	{
		BreezeLog.i(StringDecoder.decode(24884), StringDecoder.decode(24880)+errorCode+ StringDecoder.decode(24881)+errorMessage+ StringDecoder.decode(24882)+context.getPackageName()+ StringDecoder.decode(24883));
		if(errorCode != null && errorCode.length() > 0)
		{
			Resources res	 	= context.getResources();
			try
			{
				int resId = res.getIdentifier(errorCode, StringDecoder.decode(24885),context.getPackageName());
				BreezeLog.i(StringDecoder.decode(24884), StringDecoder.decode(24886)+resId+StringDecoder.decode(24883));
				String meesage = res.getString(resId);
				BreezeLog.i(StringDecoder.decode(24884), StringDecoder.decode(24887)+meesage+StringDecoder.decode(24883));
				if(meesage != null && meesage.length() > 0)
				{
					return meesage;
				}
			}
			catch(Exception excep)
			{
				 
			}
		}
		return errorMessage;
	}
	
	public WSServiceError() {}
	
	public WSServiceError( String message )
	{
		this.errorMessage = message;
	}

	/**
	 * Returns errorMessage as is, which is null when the no-argument constructor was used.
	 */
	public String toString()
	{
		return this.errorMessage;
	}
}
