package com.welnozo.breeze.service;

/**
 *  <p>Response listener. Declares callback, response and failed events</p>
 */
public interface OnResponseListener
{
	/**
	 *  gets called on result
	 */
	public void onResult( Object result );

	/**
	 *  gets called on failure/error
	 */
	public void onFailed( WSServiceError error );
}
