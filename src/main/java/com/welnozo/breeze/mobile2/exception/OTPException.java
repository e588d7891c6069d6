/*
 * Checked exception with no extra state, so callers must catch or declare it.
 */
package com.welnozo.breeze.mobile2.exception;

public class OTPException extends Exception {
}
