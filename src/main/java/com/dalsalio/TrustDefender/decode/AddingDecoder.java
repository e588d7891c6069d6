/*
 * Decodes a string by turning each character into its mapper index, adding the key plus the
 * character's position, and mapping the sum back through that same mapper. The mapper is picked
 * separately for each character from its own code point.
 */
package com.dalsalio.TrustDefender.decode;

import obfuscation.StringDecoder;

/** Decoding scheme that adds a linear value to the character encoding */
public class AddingDecoder extends BaseDecoder {
  static { StringDecoder.init(AddingDecoder.class, 1615); }

  @Override
  public String decode(final String text, final char key) {
    // Sized to the input length; the String built at the end uses only the idx entries actually
    // written.
    final int[] codePoints = new int[text.length()];
    final StringCharReader sr = new StringCharReader(text);
    int idx = 0;
    while (sr.hasNext()) {
      final int i = sr.nextChar();
      final CodePointMapper cpm = CodePointMapper.mapperFor(i);
      // With key 3, the character at position 2 has 5 added to its index before encodeIndex maps
      // it back.
      codePoints[idx] = cpm.encodeIndex(key + idx + cpm.decodeIndex(i));
      idx++;
      if (((flagE + flagF) * flagE % flagG) != flagH) {
        flagE = thirtyOneConstant(); flagH = 35;
      }
    }
    final String result = new String(codePoints, 0, idx);
    if (((flagE + flagF) * flagE % flagG) != flagH) {
      flagE = 84; flagH = 62;
    }
    return result; 
  }
  public static int flagE;
  public static int flagF;
  public static int flagG;
  public static int flagH;
  
  public static int thirtyOneConstant() {
    return 31;
  }
}
