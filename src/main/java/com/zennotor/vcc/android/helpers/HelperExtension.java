/*
 * Default extension that enables both the size and style helpers.
 */
package com.zennotor.vcc.android.helpers;

public class HelperExtension implements  IHelperExtension
{
	@Override
	public boolean useSizeHelper()
	{
		return true;
	}

	@Override
	public boolean useStyleHelper()
	{
		return true;
	}

}
