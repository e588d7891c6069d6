package com.dalsalio.TrustDefender.decode;

import obfuscation.StringDecoder;

/** A charReader that provides a conventional iterator over the characters of a string. */
public final class StringCharIterator {
  static { StringDecoder.init(StringCharIterator.class, 985); }

  public final String text;
  /** Length of input text*/
  public final int length;
  /** Position in input text */
  public int position;
  public static final int flagA = 0;
  public static final int flagB = 0;
  public static final int flagC = 0;
  public static final int flagD = 0;

  public StringCharIterator(final String source) {
    text = source;
    length = text.length();
  }

  /** Returns the next character and advances the position. */
  public int nextChar() {
    // The value is one UTF-16 unit from 0 to 65535, so a surrogate pair comes back as two separate
    // values.
    final char letter = text.charAt(position); position++; return letter & 0xffff;
  }

  /** Returns true while characters remain. */
  public boolean hasNext() {
    // Text of length 0 reports false at once.
    return position < length;
  }
}
