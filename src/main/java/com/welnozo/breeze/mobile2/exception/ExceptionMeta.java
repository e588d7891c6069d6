/*
 * String-only metadata that ServerException nests, with no behaviour. Values such as modulus,
 * exponent and base64Challenge stay as text for callers to parse.
 */
package com.welnozo.breeze.mobile2.exception;

public class ExceptionMeta {

    public String modulus;
    public String mobile;
    public String type;
    public String purpose;
    public String exponent;
    public String keyIndex;
    public String otpPrefix;
    public String otpSn;
    public String base64Challenge;
}
