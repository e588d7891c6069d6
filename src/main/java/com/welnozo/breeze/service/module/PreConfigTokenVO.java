/*
 * Serializable holder for token data: access and refresh tokens, scope, token type, expiry and
 * customer name. Each is a string with a plain getter and setter. The class declares no
 * serialVersionUID and no toString, so printing it shows only the default object text.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

public class PreConfigTokenVO implements Serializable
{
	public String accessToken;
	public String refreshToken;
	public String scope;
	public String tokenType;
	/**
	 * Expiry is kept as text, so any numeric use requires the caller to parse it first.
	 */
	public String expireIn;
	public String customerName;

	public String getAccessToken()
	{
		return accessToken;
	}

	public String getCustomerName()
	{
		return customerName;
	}

	public String getExpireIn()
	{
		return expireIn;
	}

	public String getRefreshToken()
	{
		return refreshToken;
	}

	public String getScope()
	{
		return scope;
	}

	public String getTokenType()
	{
		return tokenType;
	}

	public void setAccessToken(String accessToken)
	{
		this.accessToken = accessToken;
	}

	public void setCustomerName(String customerName)
	{
		this.customerName = customerName;
	}

	public void setExpireIn(String expireIn)
	{
		this.expireIn = expireIn;
	}

	public void setRefreshToken(String refreshToken)
	{
		this.refreshToken = refreshToken;
	}

	public void setScope(String scope)
	{
		this.scope = scope;
	}

	public void setTokenType(String tokenType)
	{
		this.tokenType = tokenType;
	}
}
