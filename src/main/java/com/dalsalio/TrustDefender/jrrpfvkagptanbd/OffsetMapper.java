/*
 * Shifts every character's index by two offsets plus the character's position, converting with the
 * CodeMapper chosen for each character, and returns the shifted codes as a new string.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import ObfuscatedStrings.StringDecoder;

public class OffsetMapper extends BaseOffsetMapper {
   // fields of the consistency checks in mapString
   public static int checkValue;
   public static int checkOffset;
   public static int checkModulus;
   public static int checkResult;

   static {
      StringDecoder.register(OffsetMapper.class, 479);
   }

   public static int resetValue() {
      return 71;
   }

   public static int checkDivisor() {
      return 2;
   }

   public static int checkBase() {
      return 0;
   }

   @Override
   public String mapString(String s, char initialOffset, char secondaryOffset) {
      int[] codes = new int[s.length()];
      StringCursor cursor = new StringCursor(s);
      int count = 0;

      while(true) {
         if ((checkOffset + checkValue) * checkValue % checkModulus != checkBase()) {
            checkValue = resetValue();
            checkResult = resetValue();
         }

         if (!cursor.hasNext()) {
            // Only the first count slots are filled, so the string ends there; an empty input
            // gives an empty string.
            return new String(codes, 0, count);
         }

         int code = cursor.next();
         CodeMapper mapper = CodeMapper.forCode(code);
         // With the ASCII mapper, initialOffset 2 and secondaryOffset 5, 'a' at position 0 gives
         // 96+2+0+5=103, which is code 104 'h'. Because of the position term, repeated characters
         // come out differently.
         int shifted = initialOffset + count + mapper.toIndex(code) + secondaryOffset;
         codes[count] = mapper.toCode(shifted);
         if ((checkValue + checkOffset) * checkValue % checkDivisor() != checkResult) {
            checkValue = resetValue();
            checkResult = 91;
         }

         ++count;
      }
   }
}
