/*
 * Serializable pre-login data carrying an identifier, a key, a status, a user id and a nested
 * Response. It can be filled field by field through setters or all at once through the
 * five-argument constructor. toString shows identifier, key and userId, and leaves out status and
 * responseVO.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import protection.StringDecoder;

public class PreLogin implements Serializable
{
	/**
	 * Java Serialization ID
	 */
	public static final long serialVersionUID = 0;
	
	public String identifier;
	
	public String key;
	
	public String status;
	
	public String userId;
	
	public Response responseVO;

	static
	{
		StringDecoder.register(PreLogin.class, 1853);
	}
	
	/**
	 * Declared explicitly because the five-argument constructor would otherwise remove the
	 * no-argument form.
	 */
	public PreLogin(){}

	public String getIdentifier()
	{
		return identifier;
	}

	public String getKey()
	{
		return key;
	}

	public Response getResponseVO()
	{
		return responseVO;
	}

	public String getStatus()
	{
		return status;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setIdentifier(String identifier)
	{
		this.identifier = identifier;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public void setResponseVO(Response responseVO)
	{
		this.responseVO = responseVO;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	@Override
	public String toString()
	{
		StringBuilder output = new StringBuilder( StringDecoder.decode(34566) );
		// Each value is closed with a single quote, and the last one also gets a closing brace.
		output.append( this.identifier ).append( '\'' ).append( StringDecoder.decode(34567) );
        output.append( this.key ).append( '\'' ).append( StringDecoder.decode(34568) );
        output.append( this.userId ).append( '\'' ).append( '}' );
        return output.toString();
	}

	public PreLogin(String identifier, String key, String status, String userId, Response responseVO)
	{
		super();
		this.identifier = identifier;
		this.key = key;
		this.status = status;
		this.userId = userId;
		this.responseVO = responseVO;
	}
	
	
	
}
