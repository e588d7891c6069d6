/*
 * Authentication view extension that asks for the submit button progress to be hidden.
 */
package com.zennotor.vcc.android.view;

public class BzwbkAuthenticationViewExtension extends AuthenticationViewExtension {

	@Override
	public boolean hideSubmitButtonProgress() {
		return true;
	}

}
