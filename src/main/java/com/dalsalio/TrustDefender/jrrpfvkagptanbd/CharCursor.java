/*
 * Walks a string one char at a time and hands each back as an unsigned int. Callers must test
 * hasNext before each next, because next past the end makes charAt throw
 * StringIndexOutOfBoundsException.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import ObfuscatedStrings.StringDecoder;

public final class CharCursor {
   public static final int CHECK_VALUE = 0;
   public static final int CHECK_OFFSET = 0;
   public static final int CHECK_MODULUS = 0;
   public static final int CHECK_RESULT = 0;
   /**
    * This is the index of the next char to read; it starts at 0 and only next advances it.
    */
   public int position;
   public final String text;
   public final int length;

   static {
      StringDecoder.register(CharCursor.class, 357);
   }

   public CharCursor(String text) {
      this.text = text;
      length = text.length();
   }

   public boolean hasNext() {
      return position < length;
   }

   public int next() {
      char current = text.charAt(position);
      position++;
      // The mask keeps the value in 0 to 65535.
      return current & 0xffff;
   }
}
