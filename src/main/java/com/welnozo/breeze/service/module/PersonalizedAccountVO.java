/*
 * Serializable customization of one account, holding the account number, a chosen nickname, a
 * colour, a resource id, an id and an isEdited flag. The fields are public and also reachable
 * through plain getters and setters. toString prints all six values.
 */
package com.welnozo.breeze.service.module;

import java.io.Serializable;

import protection.StringDecoder;

public class PersonalizedAccountVO implements Serializable
{
	public static final long serialVersionUID = 0;
	public String accountNumber;
	public String color;
	public String id;
	/**
	 * Read through isEdited() and written through setEdited, following bean naming for boolean
	 * properties.
	 */
	public boolean isEdited;
	public String nickname;
	public String resourceId;

	static
	{
		StringDecoder.register(PersonalizedAccountVO.class, 1015);
	}

	public PersonalizedAccountVO()
	{
	}

	public String getAccountNumber()
	{
		return accountNumber;
	}

	public String getColor()
	{
		return color;
	}

	public String getId()
	{
		return id;
	}

	public String getNickname()
	{
		return nickname;
	}

	public String getResourceId()
	{
		return resourceId;
	}

	public boolean isEdited()
	{
		return isEdited;
	}

	public void setAccountNumber(String accountNumber)
	{
		this.accountNumber = accountNumber;
	}

	public void setColor(String color)
	{
		this.color = color;
	}

	public void setEdited(boolean isEdited)
	{
		this.isEdited = isEdited;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	public void setNickname(String nickname)
	{
		this.nickname = nickname;
	}

	public void setResourceId(String resourceId)
	{
		this.resourceId = resourceId;
	}

	@Override
	public String toString()
	{
		// Each value is followed by its own label piece, and isEdited prints as true or false.
		StringBuilder s = new StringBuilder(StringDecoder.decode(4458));
        s.append(accountNumber).append(StringDecoder.decode(4459));
        s.append(color).append(StringDecoder.decode(4460));
        s.append(id).append(StringDecoder.decode(4461));
        s.append(nickname).append(StringDecoder.decode(4462));
        s.append(resourceId).append(StringDecoder.decode(4463));
        s.append(isEdited).append(StringDecoder.decode(4464));
        return s.toString();
	}
}
