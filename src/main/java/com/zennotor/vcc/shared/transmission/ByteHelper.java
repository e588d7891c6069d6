/*
 * Static helpers for byte arrays: comparison, copying, slicing, concatenation, charset conversion
 * and Base64 through android.util.Base64 with NO_WRAP, so no line breaks are added. Charset names
 * come from StringDecoder. The String and Base64 conversions rethrow UnsupportedEncodingException
 * as RuntimeException, while the bytesToAsciiString overloads return null instead.
 */
package com.zennotor.vcc.shared.transmission;

import android.util.Base64;

import com.zennotor.util.serializationstream.ReadableStream;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import ObfuscatedStrings.StringDecoder;

public class ByteHelper {
   public static final String DEFAULT_ENCODING = null;

   static {
      StringDecoder.initStrings(ByteHelper.class, 1236);
   }

   /**
    * Compares the first length bytes. If either array is shorter than length, they count as equal
    * only when both have the same size and all their bytes match. Example: lengths 3 and 5 with
    * length 4 return false; two arrays of length 3 with length 4 compare all 3 bytes.
    */
   public static boolean AreArraysEqual(byte[] buffor1, byte[] buffor2, int length) {
      int minLength = Math.min(buffor1.length, buffor2.length);
      boolean areEqual = true;
      if (minLength < length) {
         areEqual = (buffor1.length == buffor2.length);
         length = minLength;
      }

      if (areEqual) {
         for (int i = 0; i < length; i++) {
            if (buffor1[i] != buffor2[i]) {
               return false;
            }
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Returns the offset just past the copied bytes, so calls can be chained, as linkByteArrays
    * does.
    */
   public static int appendBytes(int offset, byte[] buffor, byte[] bytesToAppend) {
      System.arraycopy(bytesToAppend, 0, buffor, offset, bytesToAppend.length);
      return offset + bytesToAppend.length;
   }

   public static int appendBytes(int offset, byte[] buffor, byte[] bytesToAppend, int sourceOffset, int length) {
      System.arraycopy(bytesToAppend, sourceOffset, buffor, offset, length);
      return offset + bytesToAppend.length;
   }

   public static byte[] asciiStringToBytes(String complete) {
      byte[] bytes = null;
      try {
         bytes = complete.getBytes(StringDecoder.decode(64088));
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException(e);
      }
      return bytes;
   }

   public static String bytesToAsciiString(byte[] buffor, int offset, int length) {
      try {
         String str = new String(buffor, offset, length, StringDecoder.decode(64090));
         return str;
      } catch (UnsupportedEncodingException e) {
      }
      return null;
   }

   /**
    * Converts all bytes remaining in the stream.
    */
   public static String bytesToAsciiString(ReadableStream stream) {
      return bytesToAsciiString(stream, stream.remaining());
   }

   public static String bytesToAsciiString(ReadableStream stream, int length) {
      try {
         return new String(stream.getArray(length), 0, length, StringDecoder.decode(64089));
      } catch (UnsupportedEncodingException e) {
         return null;
      }
   }

   public static String convertByteArrayToString(byte[] array, int offset, int length) {
      // The capacity reserves five characters per byte. Each byte is written as its unsigned
      // decimal value, 0 to 255, followed by a separator string.
      StringBuilder builder = new StringBuilder(length * 5);
      for (int i = 0; i < length; i++) {
         builder.append(array[offset + i] & 0xFF);
         builder.append(StringDecoder.decode(64091));
      }
      String result = builder.toString();
      return result;
   }

   public static void copy(byte[] sourceBytes, int srcPos, byte[] destBytes, int dstPos, int length) {
      System.arraycopy(sourceBytes, srcPos, destBytes, dstPos, length);
   }

   public static byte[] copyArray(byte[] bytes) {
      byte[] bytesCopy = new byte[bytes.length];
      System.arraycopy(bytes, 0, bytesCopy, 0, bytes.length);
      return bytesCopy;
   }

   public static String decodeBase64(String complete) {
      String encoding = StringDecoder.decode(64092);
      try {
         byte[] decoded = Base64.decode(complete.getBytes(encoding), Base64.NO_WRAP);
         return new String(decoded, encoding);
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException(e);
      }
   }

   public static byte[] decodeBase64toBytes(String complete) {
      if (complete == null)
         return null;

      byte[] decoded = null;
      try {
         decoded = Base64.decode(complete.getBytes(StringDecoder.decode(64093)), Base64.NO_WRAP);
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException(e);
      }
      return decoded;
   }

   public static String encodeBase64ToString(byte[] buffor) {
      try {
         byte[] encoded = Base64.encode(buffor, Base64.NO_WRAP);
         return new String(encoded, StringDecoder.decode(64095));
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException(e);
      }
   }

   public static String encodeBase64ToString(String complete) {
      String encoding = StringDecoder.decode(64094);
      try {
         byte[] encoded = Base64.encode(complete.getBytes(encoding), Base64.NO_WRAP);
         return new String(encoded, encoding);
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException(e);
      }
   }

   public static byte[] getChunkOfArray(byte[] arrayToSlice, int offset, int maxLength) {
      // Clamps the length to what remains after offset; for example, a 10-byte array with offset 8
      // and maxLength 5 yields 2 bytes.
      int arrayLength = maxLength > arrayToSlice.length - offset ? (arrayToSlice.length - offset) : maxLength;
      return getPartOfArray(arrayToSlice, offset, arrayLength);
   }

   public static byte[] getLastBytesOfArray(byte[] array, int lengthOfLastPart) {
      // The start index is the array length minus the tail size, so a 10-byte array with
      // lengthOfLastPart 3 copies indices 7 to 9.
      int dataLengthToCopy = array.length - lengthOfLastPart;
      byte[] result = getPartOfArray(array, dataLengthToCopy, lengthOfLastPart);
      return result;
   }

   public static byte[] getPartOfArray(byte[] arrayToSlice, int offset, int length) {
      // Always returns a new array. A range ending past the source is zero-padded rather than
      // rejected, while a start beyond the source length throws.
      return Arrays.copyOfRange(arrayToSlice, offset, length + offset);
   }

   public static byte[] linkByteArrays(byte[]... arrays) {
      // A first pass sums the lengths so one array of the exact size is allocated; a second pass
      // copies each input in argument order.
      int finalLength = 0;
      for (byte[] array : arrays) {
         finalLength += array.length;
      }

      byte[] completeArray = new byte[finalLength];
      int offset = 0;
      for (byte[] array : arrays) {
         offset = appendBytes(offset, completeArray, array);
      }
      return completeArray;
   }
}
