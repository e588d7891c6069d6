package com.zennotor.vcc.business.authentication;

import com.zennotor.vcc.android.rest.IntegrationRequestStatus;

/**
 * Follows the steps of an operation authorization that the consultant started.
 */
public interface OnAuthorizationStepListener {
    void onAuthorizationSms();

    void onAuthorizationTermsApplication();

    void onAuthorizationTermsAecb();

    void onAuthorizationSuccess();

    void onAuthorizationError(IntegrationRequestStatus status);

    void onAuthorizationHoldEvent(boolean isOnHold);
}
