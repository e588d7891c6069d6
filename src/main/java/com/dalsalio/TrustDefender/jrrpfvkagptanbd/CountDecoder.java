/*
 * Rewrites a string by shifting each character's index by a fixed offset plus the character's
 * position. Each character is converted with whatever CodeMapper CodeMapper.forCode picks for it,
 * and the shifted codes come back as a new string.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import ObfuscatedStrings.StringDecoder;

public class CountDecoder extends BaseDecoder {
   // fields of the consistency checks in mapToken
   public static int checkModulus;
   public static int checkResult;
   public static int checkOffset;
   public static int checkValue;

   static {
      StringDecoder.register(CountDecoder.class, 1420);
   }

   public static int resetValue() {
      return 50;
   }

   @Override
   public String mapToken(String s, char initialOffset) {
      // The array is sized by the input length, and the result uses only the first count entries.
      int[] codes = new int[s.length()];
      StringCursor cursor = new StringCursor(s);
      int count = 0;

      while(true) {
         if ((checkOffset + checkValue) * checkValue % checkModulus != checkResult) {
            checkValue = resetValue();
            checkResult = 1;
         }

         if (!cursor.hasNext()) {
            // The string is built from code points, so an empty input gives an empty string.
            return new String(codes, 0, count);
         }

         int code = cursor.next();
         CodeMapper mapper = CodeMapper.forCode(code);
         // The shift grows by one per position. With the ASCII mapper and initialOffset 3, "AB"
         // gives 64+3+0=67, which is code 68 'D', then 65+3+1=69, which is code 70 'F'.
         codes[count] = mapper.toCode(initialOffset + count + mapper.toIndex(code));
         count++;
         if ((checkOffset + checkValue) * checkValue % checkModulus != checkResult) {
            checkValue = resetValue();
            checkResult = resetValue();
         }
      }
   }
}
