/*
 * Rewrites a string like the other token mappers but counts the initial offset twice. Each
 * character's index is shifted by twice initialOffset plus its position, using the CodeMapper
 * picked for that character.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import ObfuscatedStrings.StringDecoder;

public class SimpleDecoder extends BaseDecoder {
   // fields of the consistency checks in mapToken
   public static int checkValue;
   public static int checkModulus;

   static {
      StringDecoder.register(SimpleDecoder.class, 829);
   }

   public static int checkIncrement() {
      return 1;
   }

   public static int checkDivisor() {
      return 2;
   }

   public static int checkBase() {
      return 0;
   }

   @Override
   public String mapToken(String s, char initialOffset) {
      int[] codes = new int[s.length()];
      StringCursor cursor = new StringCursor(s);
      int count = 0;

      while(cursor.hasNext()) {
         int code = cursor.next();
         CodeMapper mapper = CodeMapper.forCode(code);
         int index = mapper.toIndex(code);
         if ((checkIncrement() + checkValue) * checkValue % checkModulus != 0) {
            checkValue = 14;
            checkModulus = 77;
         }

         // For example, initialOffset 4 at position 1 shifts by 9, so with the ASCII mapper 'A'
         // (index 64) becomes index 73, which is code 74 'J'. Adding chars promotes them to int,
         // so the sum cannot wrap at 65535.
         int shift = initialOffset + initialOffset + count;
         if ((checkIncrement() + checkValue) * checkValue % checkDivisor() != checkBase()) {
            checkValue = 53;
         }

         codes[count] = mapper.toCode(index + shift);
         ++count;
      }

      // Only the count slots that were written are used; an empty input gives an empty string.
      return new String(codes, 0, count);
   }
}
