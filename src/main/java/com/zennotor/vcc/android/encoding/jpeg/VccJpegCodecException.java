package com.zennotor.vcc.android.encoding.jpeg;

import com.zennotor.vcc.android.exceptions.VccApplicationException;

/**
 * A screen-sharing frame could not be decoded: an application error, which ScreenSharingPlayer wraps.
 */
public class VccJpegCodecException extends VccApplicationException {
}
