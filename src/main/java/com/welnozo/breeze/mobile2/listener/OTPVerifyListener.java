/*
 * Receives an OTP to check and answers through the callback's success or fail instead of a return
 * value.
 */
package com.welnozo.breeze.mobile2.listener;

public interface OTPVerifyListener {

    void onVerify(String otp, OTPVerifyCallback callback);

}
