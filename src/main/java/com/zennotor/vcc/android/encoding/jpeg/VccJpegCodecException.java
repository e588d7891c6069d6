package com.zennotor.vcc.android.encoding.jpeg;

/**
 * A screen-sharing frame could not be decoded.
 */
public class VccJpegCodecException extends Exception {
}
