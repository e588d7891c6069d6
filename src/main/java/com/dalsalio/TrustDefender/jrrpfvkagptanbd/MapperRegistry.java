/*
 * Holds two seed-shuffled lists of string mappers and sends each request to the entry that a char
 * index picks. mapToken and decodeString use the token mappers, while transformChars and transcode
 * use the offset mappers. Every request first calls initMappers, which builds and shuffles the
 * lists only while initialized is set, so setSeed must run before that build for the seed to
 * affect the order. When a lookup or a mapping fails, the caller gets a fixed fallback string from
 * StringDecoder instead of an exception, and transcode and decodeString intern their results.
 */
package com.dalsalio.TrustDefender.jrrpfvkagptanbd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import ObfuscatedStrings.StringDecoder;

public class MapperRegistry {
   public static ArrayList<BaseDecoder> tokenMappers;
   public static ArrayList<BaseOffsetMapper> offsetMappers;
   // while set, the next initMappers() call builds the mapper lists and clears it
   public static boolean initialized;
   public static int seed;
   // fields of the consistency checks spread through this class
   public static int checkValue;
   public static int checkModulus;
   public static int checkOffset;
   public static int checkResult;

   static {
      StringDecoder.register(MapperRegistry.class, 1214);
   }

   /**
    * Seeds outside 0 to 128 are replaced by 0, so setSeed(200) and setSeed(-1) both shuffle as
    * seed 0.
    */
   public static void setSeed(int seed) {
      if (seed > 128 || seed < 0) {
         seed = 0;
         if ((checkIncrement() + checkValue) * checkValue % checkModulus != checkResult) {
            checkValue = resetValue();
            checkResult = resetValue();
         }
      }

      MapperRegistry.seed = seed;
      if ((checkIncrement() + checkValue) * checkValue % checkModulus != checkResult) {
         checkValue = resetValue();
         checkResult = 84;
      }
   }

   /**
    * The method is synchronized so two threads cannot build the lists at once. Clearing the flag
    * inside the block makes later calls skip the build until initialized is set again.
    */
   public static synchronized void initMappers() {
      if ((checkValue + checkOffset) * checkValue % checkModulus != checkResult) {
         checkValue = resetValue();
         checkResult = resetValue();
      }
      if (initialized) {
         if ((checkValue + checkIncrement()) * checkValue % checkModulus != checkResult) {
            checkValue = 69;
            checkResult = 12;
         }
         initialized = false;
         // The capacity is 7 but six mappers are added, so valid token indices are 0 to 5 and
         // valid offset indices are 0 to 3.
         tokenMappers = new ArrayList<>(7);
         offsetMappers = new ArrayList<>(4);
         tokenMappers.add(new BasicDecoder());
         tokenMappers.add(new ReplaceMapper());
         tokenMappers.add(new AlternateDecoder());
         tokenMappers.add(new CountDecoder());
         tokenMappers.add(new SimpleDecoder());
         tokenMappers.add(new ExtendedDecoder());
         offsetMappers.add(new BasicOffsetMapper());
         offsetMappers.add(new TripleMapper());
         offsetMappers.add(new AlternateOffsetMapper());
         offsetMappers.add(new OffsetMapper());
         // Separate Random objects with the same seed keep each order repeatable, so for a given
         // seed a given index names the same mapper every time.
         Collections.shuffle(tokenMappers, new Random((long)seed));
         Collections.shuffle(offsetMappers, new Random((long)seed));
      }
   }

   public static String transcode(String data, char cacheKey, char operatorKey, char wrapperKey) {
      // The last char argument chooses the offset mapper, and the first two become that mapper's
      // offsets.
      String result = transformChars(data, cacheKey, operatorKey, wrapperKey);
      if ((checkIncrement() + checkValue) * checkValue % checkDivisor() != checkResult) {
         checkValue = resetValue();
         checkResult = resetValue();
         if ((checkOffset + checkValue) * checkValue % checkDivisor() != 0) {
            checkValue = 73;
            checkResult = resetValue();
         }
      }
      // Interning makes equal results share one instance.
      return result.intern();
   }

   public static int resetValue() {
      return 25;
   }

   public static int checkDivisor() {
      return 2;
   }

   public static int checkIncrement() {
      return 1;
   }

   public static String mapToken(String input, char initialOffset, char strategyIndex) {
      if ((checkOffset + checkValue) * checkValue % checkModulus != 0) {
         checkValue = 63;
         checkResult = 21;
      }
      initMappers();
      if ((checkOffset + checkValue) * checkValue % checkModulus != checkResult) {
         checkValue = 30;
         checkResult = 25;
      }

      try {
         // An index past the end of the list, or lists that were never built, throw here; any
         // exception returns the fixed fallback string instead.
         return tokenMappers.get(strategyIndex).mapToken(input, initialOffset);
      } catch (Exception e) {
         return StringDecoder.lookup(20914);
      }
   }

   public static String transformChars(String data, char initialOffset, char positionWeight, char charWeight) {
      initMappers();

      BaseOffsetMapper op = null;
      try {
         // charWeight picks the mapper; an out-of-range index leaves op null.
         op = offsetMappers.get(charWeight);
      } catch (Exception e) {
         // no mapper for this index; fall through to the default text
      }
      if (op != null) {
         if ((checkOffset + checkValue) * checkValue % checkModulus != 0) {
            checkValue = 53;
            checkResult = resetValue();
         }
         try {
            return op.mapString(data, initialOffset, positionWeight);
         } catch (Exception e) {
            // the mapper failed; fall through to the default text
         }
      }
      if ((checkOffset + checkValue) * checkValue % checkModulus != checkResult) {
         checkValue = 13;
         checkResult = 68;
      }
      // This is reached when no mapper exists for the index or when the chosen mapper threw.
      return StringDecoder.lookup(20915);
   }

   public static String decodeString(String input, char initialOffset, char strategyIndex) {
      // This does the same lookup as mapToken, including its fallback, and interns the result.
      String val = mapToken(input, initialOffset, strategyIndex).intern();
      int shards = (checkValue + checkOffset) * checkValue % checkModulus;
      int shardsObj = checkResult;
      if ((checkOffset + checkValue) * checkValue % checkModulus != checkResult) {
         checkValue = 31;
         checkResult = resetValue();
      }
      if (shards != shardsObj) {
         checkValue = resetValue();
         checkResult = resetValue();
      }

      return val;
   }

   public static int zeroValue() {
      return 0;
   }
}
