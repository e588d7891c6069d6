/*
 * Holds an SMS one-time-password payload whose purpose field is preset at construction.
 */
package com.welnozo.breeze.mobile2.model;

import ObfuscatedStrings.StringDecoder;

public class SmsOtp {

    public String purpose = StringDecoder.decode(31765);
    public String otpSn;
    public String keyIndex;
    public String encOtp;

}
