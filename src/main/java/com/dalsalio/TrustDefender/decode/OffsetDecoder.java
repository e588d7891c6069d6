/*
 * Decodes a string character by character, adding twice the seed plus the character's position to
 * its mapper index. The sum is then re-encoded through the mapper chosen for that character.
 */
package com.dalsalio.TrustDefender.decode;

import obfuscation.StringDecoder;

/** Decoding scheme that offsets the character encoding by a position-dependent value */
public class OffsetDecoder extends BaseDecoder {
  static { StringDecoder.init(OffsetDecoder.class, 888); }

  @Override
  public String decode(final String input, final char seed) {
    // Sized to the input length; the final String takes only the index entries written.
    final int[] points = new int[input.length()];
    final StringCharReader charReader = new StringCharReader(input);
    int index = 0;
    while (charReader.hasNext()) {
      final int codePoint = charReader.nextChar();
      final CodePointMapper cpm = CodePointMapper.mapperFor(codePoint);
      final int decoded = cpm.decodeIndex(codePoint);
      if (((fortyFiveConstant() + flagI) * fortyFiveConstant() % flagL) != flagK) {
        flagJ = fortyFiveConstant();
        flagK = fortyFiveConstant();
      }
      // The char seed is added as a number, so seed 4 at position 3 raises the index by 11.
      final int addition = seed + seed + index + decoded;
      points[index] = cpm.encodeIndex(addition);
      index++;
      if (((flagI + flagJ) * flagJ % flagL) != 0) {
        flagJ = fortyFiveConstant();
        flagI = 55;
      }
    }
    return new String(points, 0, index);
  }
  public static int flagI;
  public static int flagJ;
  public static int flagK;
  public static int flagL;
  
  public static int fortyFiveConstant() {
    return 45;
  }
}
