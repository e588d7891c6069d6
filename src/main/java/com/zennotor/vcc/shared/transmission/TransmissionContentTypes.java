/*
 * Lists the kinds of transmitted content with numeric codes that travel as single bytes; fromByte
 * maps a received byte back and rejects codes it does not know.
 */
package com.zennotor.vcc.shared.transmission;

import unnamed.StringBuilderFactory;

public enum TransmissionContentTypes {
  Audio(1), Video(10), Callback(20), Screen(30);
  public int value;
  private TransmissionContentTypes(int value) {
    this.value = value;
  }
  public int getValue() {
    return value;
  }
  /**
   * Every code from 1 to 30 fits in a signed byte, so getAsByte followed by fromByte returns the
   * same constant.
   */
  public static TransmissionContentTypes fromByte(byte value) {
    for (TransmissionContentTypes type : values()) {
      if (type.value == value) {
        return type;
      }
    }
    throw new IllegalArgumentException(StringBuilderFactory.concat("Unknow TransmissionContentTypes: ", value));
  }
  public byte getAsByte() {
    return (byte) value;
  }
  /**
   * true gives only Callback and Screen, false all four; a null argument throws
   * NullPointerException when it is unboxed.
   */
  public static TransmissionContentTypes[] values(Boolean onCallbackOnly) {
    return onCallbackOnly ? new TransmissionContentTypes[] { Callback, Screen } : new TransmissionContentTypes[] { Audio, Video, Callback, Screen };
  }
}
