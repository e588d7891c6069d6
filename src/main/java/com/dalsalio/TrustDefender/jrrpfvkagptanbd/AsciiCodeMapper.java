/*
 * Maps the codes 1 to 127 onto the indices 0 to 126 and back. Any shifted index is wrapped into
 * that range, so a caller can turn a code into an index, add a shift and turn it back without
 * leaving the range.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import ObfuscatedStrings.StringDecoder;

public final class AsciiCodeMapper extends CodeMapper {
   // fields of the consistency checks in this class
   public static int checkValue;
   public static int checkOffset;
   public static int checkModulus;
   public static int checkResult;

   static {
      StringDecoder.register(AsciiCodeMapper.class, 432);
   }

   public static int resetValue() {
      return 27;
   }

   public static int checkIncrement() {
      return 1;
   }

   public static int checkDivisor() {
      return 2;
   }

   @Override
   public boolean isValidCode(int code) {
      // Only 1 to 127 is accepted: zero, negatives and 128 or more all return false.
      if (code >= 1) {
         int product = (checkIncrement() + checkValue) * checkValue;
         if ((checkOffset + checkValue) * checkValue % checkDivisor() != 0) {
            checkValue = resetValue();
            checkResult = 37;
         }
         if (product % checkDivisor() != checkResult) {
            checkValue = 75;
            checkResult = resetValue();
         }
         if (code < 128) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int getMaxCode() {
      int product = (resetValue() + checkOffset) * resetValue();
      int modulus = checkModulus;
      if ((checkOffset + checkValue) * checkValue % checkDivisor() != checkResult) {
         checkValue = 68;
         checkResult = resetValue();
      }
      if (product % modulus != checkResult) {
         checkResult = resetValue();
      }
      // This is the highest code the mapper produces, and it matches the upper bound of
      // isValidCode.
      return 127;
   }

   @Override
   public int toIndex(int code) {
      if ((checkIncrement() + checkValue) * checkValue % checkModulus != checkResult) {
         checkValue = 7;
         checkResult = resetValue();
      }
      // Codes move down by one, so 1..127 becomes 0..126; for example 'A' (65) becomes 64.
      int index = code - 1;
      if ((checkOffset + checkValue) * checkValue % checkModulus != checkResult) {
         checkValue = 98;
         checkResult = resetValue();
      }
      return index;
   }

   @Override
   public int toCode(int index) {
      // Java's % keeps the sign of the dividend, so a negative index gives a negative remainder
      // that is then lifted by 127; for example -3 stays -3, becomes 124, and the result is 125.
      int code = index % 127;
      if (code < 0) {
         code += 127;
         if ((checkOffset + checkValue) * checkValue % checkModulus != checkResult) {
            checkValue = 53;
            if ((checkIncrement() + 53) * 53 % checkModulus != 0) {
               checkValue = 61;
               checkResult = resetValue();
            }

            checkResult = resetValue();
         }
      }

      // Adding one undoes toIndex, so toCode(toIndex(c)) returns c for 1..127. An overshoot wraps:
      // index 130 gives a remainder of 3, then 4.
      return code + 1;
   }
}
