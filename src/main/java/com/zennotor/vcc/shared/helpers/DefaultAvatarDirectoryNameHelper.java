/*
 * Two avatar directory kinds, each carrying the directory name string that getName returns.
 */
package com.zennotor.vcc.shared.helpers;

public enum DefaultAvatarDirectoryNameHelper
{
	DefaultCustomer("defaultCustomer"),	WaitingConsultants("waitingConsultants");

	public String name;

	DefaultAvatarDirectoryNameHelper(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return this.name;
	}
}
