/*
 * Turns a raw service response into a result object by reflection. Unless the method group equals
 * one fixed name, a pattern replacement is applied, and then the response is logged. A parser
 * class name is built from the group and loaded, with a default class as fallback. A new parser
 * first runs its error method: a non-null result is reported as a WSServiceError; otherwise the
 * parse method's result is returned, or a generic failure is reported when it is null.
 */
package com.welnozo.breeze.service;

import com.welnozo.breeze.service.utils.BreezeLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import ObfuscatedStrings.StringDecoder;

public class WSServiceResponseFactory {

	public static Object parseResultFromResponse(String response,
			String methodGroup, OnResponseListener listener) {
		if(!StringDecoder.decode(44007).equals(methodGroup))
		{
			// replaceAll treats its first argument as a regular expression.
			response = response.replaceAll(StringDecoder.decode(44008), StringDecoder.decode(44009));
		}

		String debug = StringDecoder.decode(44010) + response + StringDecoder.decode(44011);
		BreezeLog.i(StringDecoder.decode(44012), debug);

		// parse the result from response to entity
		String classNameSrc = methodGroup.substring(0, 1).toUpperCase()
				+ methodGroup.subSequence(1, methodGroup.length());

		Class<?> responseCls = null;
		try {
			responseCls = Class.forName(StringDecoder.decode(44013)
					+ classNameSrc
					+ StringDecoder.decode(44014));
		} catch (ClassNotFoundException e1) {
			BreezeLog.d(StringDecoder.decode(44012), StringDecoder.decode(44015));
			try {
				responseCls = Class.forName(StringDecoder.decode(44016));
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		
		// check error msg first;
		Method getError = null;
		Method parseResult = null;
		try
		{
			// Both methods are looked up as taking exactly one String.
			getError = responseCls.getMethod(StringDecoder.decode(44017),
					new Class[] { String.class });
			parseResult = responseCls.getMethod(StringDecoder.decode(44018),
					new Class[] { String.class });
		} catch (NoSuchMethodException e)
		{
			e.printStackTrace();
		}

		try
		{
			Object parseObj = responseCls.newInstance();
			Object objResult = getError.invoke(parseObj, response);
			if (objResult != null)
			{
				listener.onFailed((WSServiceError) objResult);
				return null;
			} else
			{
				objResult = parseResult.invoke(parseObj, response);
				if (objResult != null)
				{
					return objResult;
				} else
				{
					listener.onFailed(new WSServiceError(StringDecoder
							.decode(44019)));
					return null;
				}
			}
		} catch (IllegalArgumentException e)
		{
			e.printStackTrace();
		} catch (IllegalAccessException e)
		{
			e.printStackTrace();
		} catch (InvocationTargetException e)
		{
			// An exception thrown inside the parser is unwrapped, printed and reported to the
			// listener with the generic message.
			try
			{
				throw e.getTargetException();
			} catch (Throwable e1)
			{
				e1.printStackTrace();
				listener.onFailed(new WSServiceError(StringDecoder
						.decode(44019)));
				return null;
			}
		} catch (InstantiationException e)
		{
			e.printStackTrace();
		}

		// Reached only after other reflection errors; these are printed, and the listener is not
		// called.
		return null;
	}
}
