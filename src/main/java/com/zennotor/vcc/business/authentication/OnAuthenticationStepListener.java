package com.zennotor.vcc.business.authentication;

import com.zennotor.vcc.android.rest.IntegrationRequestStatus;

/**
 * Follows the steps of a customer authentication that the consultant started.
 */
public interface OnAuthenticationStepListener {
    void onAuthenticationPassword(boolean isMasked, String mask);

    void onAuthenticationLogin();

    void onAuthenticationToken();

    void onAuthenticationSms();

    void onAuthenticationSuccess();

    void onAuthenticationError(IntegrationRequestStatus status);

    void onAuthenticationHoldEvent(boolean isOnHold);
}
