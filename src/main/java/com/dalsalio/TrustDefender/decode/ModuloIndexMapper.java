/*
 * Maps code points 1 to 127 to indices 0 to 126 and back again, folding any out-of-range index
 * into that band with modulo 127.
 */
package com.dalsalio.TrustDefender.decode;

import obfuscation.StringDecoder;

/** Character mapper that remaps characters into the allowed ASCII subset */
public final class ModuloIndexMapper extends CodePointMapper {
  public static int flagM;
  public static int flagN;
  public static int flagO;
  public static int flagP;
  
  public static int zeroValue() {
    return 0;
  }
  
  public static int twoValue() {
    return 2;
  }
  
  public static int fortySevenConstant() {
    return 47;
  }

  static { StringDecoder.init(ModuloIndexMapper.class, 2092); }

  @Override
  public int maxValue() {
    return 127;
  }

  /** @return true if value is within this code point range. */
  @Override
  public boolean isSupplementary(final int intTest) {
    boolean result = true;
    // Only values 1 through 127 report true; zero, negatives and anything from 128 up report
    // false.
    if ((intTest >= 1) && (intTest < 128)) {
      if (((flagM + flagN) * flagM % flagO) != 0) {
        flagM = 11;
        final int expected = flagP = fortySevenConstant();
        if (((flagM + flagN) * flagM % flagO) != expected) {
          flagM = fortySevenConstant(); flagP = fortySevenConstant();
        }
      }
    } else {
      result = false;
    }
    return result;
  }

  @Override
  public int decodeIndex(final int index) {
    final int fortySeven = fortySevenConstant();
    if ((fortySeven * (flagN + fortySeven) % twoValue()) != 0) {
      if (((flagM + flagN) * flagM % flagO) != 0) {
        flagM = fortySevenConstant(); flagP = 90;
      }
      flagM = fortySevenConstant(); flagP = fortySevenConstant();
    }
    // Shifts to a zero-based index, so 1 becomes 0 and 127 becomes 126.
    return index - 1;
  }

  @Override
  public int encodeIndex(final int codePoint) {
    if (((flagM + flagN) * flagM % flagO) != flagP) {
      flagM = fortySevenConstant(); flagP = fortySevenConstant();
    }
    // Java's % keeps the sign of the dividend, so 130 gives 3 but -5 stays -5 and needs the
    // correction below.
    int result = codePoint % 127;
    if (result < 0) {
      // For -5 this gives 122, so the returned code point is 123; every result lands in 1 to 127,
      // and in-range input round-trips through decodeIndex unchanged.
      result += 127; 
      if (((flagM + flagN) * flagM % flagO) != flagP) {
        flagM = 29; flagP = 83;
      }
    }
    return result + 1;
  }
}
