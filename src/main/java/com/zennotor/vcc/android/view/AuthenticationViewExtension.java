/*
 * Default authentication view extension, which keeps the submit button progress visible.
 */
package com.zennotor.vcc.android.view;

import com.zennotor.vcc.android.IAuthenticationViewExtension;

public class AuthenticationViewExtension implements IAuthenticationViewExtension {

	@Override
	public boolean hideSubmitButtonProgress() {
		return false;
	}
}
