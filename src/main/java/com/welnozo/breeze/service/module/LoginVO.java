package com.welnozo.breeze.service.module;

import java.io.Serializable;

/**
 * Login result filled by LoginParser and SubmitUserNameParser: session id and security code
 * (WSServiceFactory.updateSession takes them as session id and key), the 2FA flags, the customer's
 * EBID, the security image/passphrase values, and the nested customer and server Response.
 */
public class LoginVO implements Serializable
{
	public static final long serialVersionUID = 0;

	public String sessionId;
	public String securityCode;
	public String is2FAAuthenticated;
	public String is2FARequired;
	public String customerEBID;
	public String passphrase;
	public String passphraseConfirmation;
	public String userSelectedImage;

	public CustomerVO customerVO;
	public Response responseVO;

	public LoginVO(){}

	public String getSessionId()
	{
		return sessionId;
	}

	public void setSessionId(String sessionId)
	{
		this.sessionId = sessionId;
	}

	public String getSecurityCode()
	{
		return securityCode;
	}

	public void setSecurityCode(String securityCode)
	{
		this.securityCode = securityCode;
	}

	public void setIs2FAAuthenticated(String is2FAAuthenticated)
	{
		this.is2FAAuthenticated = is2FAAuthenticated;
	}

	public String getIs2FARequired()
	{
		return is2FARequired;
	}

	public void setIs2FARequired(String is2FARequired)
	{
		this.is2FARequired = is2FARequired;
	}

	public String getCustomerEBID()
	{
		return customerEBID;
	}

	public void setCustomerEBID(String customerEBID)
	{
		this.customerEBID = customerEBID;
	}

	public String getPassphrase()
	{
		return passphrase;
	}

	public void setPassphrase(String passphrase)
	{
		this.passphrase = passphrase;
	}

	public String getPassphraseConfirmation()
	{
		return passphraseConfirmation;
	}

	public void setPassphraseConfirmation(String passphraseConfirmation)
	{
		this.passphraseConfirmation = passphraseConfirmation;
	}

	public String getUserSelectedImage()
	{
		return userSelectedImage;
	}

	public void setUserSelectedImage(String userSelectedImage)
	{
		this.userSelectedImage = userSelectedImage;
	}

	public CustomerVO getCustomerVO()
	{
		return customerVO;
	}

	public void setCustomerVO(CustomerVO customerVO)
	{
		this.customerVO = customerVO;
	}

	public Response getResponseVO()
	{
		return responseVO;
	}

	public void setResponseVO(Response responseVO)
	{
		this.responseVO = responseVO;
	}
}
