/*
 * Wraps one SmsOtp value in a public field that stays null until assigned.
 */
package com.welnozo.breeze.mobile2.model;

public class OtpHeader {
    public SmsOtp smsOtp;
}
