/*
 * Subclass whose overrides return true for both helper flags.
 */
package com.zennotor.vcc.android.helpers;

public class BzwbkHelperExtension extends HelperExtension 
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
