/*
 * Reports a verification outcome through success or fail; neither method carries any data.
 */
package com.welnozo.breeze.mobile2.listener;

public interface OTPVerifyCallback {

    void success();

    void fail();
}
