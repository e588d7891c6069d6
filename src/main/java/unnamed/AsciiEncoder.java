/*
 * Turns input characters into base-40 values and packs each group of three values into two
 * codewords. encode reads one character at a time and lets encodeChar append its values to a local
 * buffer. After each complete triple it asks HighLevelEncoder.lookAheadTest whether another mode
 * fits better, and stops if so. At the end of the data, backtrack gives characters back so that no
 * partial triple is left unless the remaining capacity allows one. finish then writes the buffered
 * triples, pads or rewinds, appends the 254 unlatch where needed and sets newEncodation to 0.
 */
package unnamed;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import strings.StringDecoder;

public class AsciiEncoder implements Encoder2 {
  public int getEncodingMode() {
    return 1;
  }

  @Override
  public void encode(EncoderContext context) {
    StringBuilder buffer = new StringBuilder();
    while (context.hasMoreCharacters()) {
      char c = context.getCurrentChar();
      context.pos++;

      int newMode = encodeChar(c, buffer);

      // Codewords already written plus two per complete buffered triple; e.g. 10 codewords and 7
      // buffered values give 10 + 2*2 = 14.
      int available = context.getCodewordCount() + (buffer.length() / 3) * 2;
      context.updateSymbolInfoFor(available);
      // Free data capacity left in the symbol size chosen for that count.
      int count = context.symbolInfo.getDataCapacity() - available;

      if (!context.hasMoreCharacters()) {
        // At the end of the data, back off trailing values that do not form a complete triple
        StringBuilder removed = new StringBuilder();
        // With two leftover values, finish can pad a zero to complete the triple; the character is
        // given back unless exactly two codewords remain free.
        if ((buffer.length() % 3) == 2) {
          if (count < 2 || count > 2) {
            newMode = backtrack(context, buffer, removed, newMode);
          }
        }

        // A single leftover value is kept only when newMode is at most 3 and exactly one codeword
        // is free; count is not recomputed inside this loop.
        while (((buffer.length() % 3) == 1) &&
                ((newMode <= 3 && count != 1) || newMode > 3)) {
          newMode = backtrack(context, buffer, removed, newMode);
        }

        break;
      }

      // Mode changes are only considered on a triple boundary, so no values are stranded in the
      // buffer.
      if ((buffer.length() % 3) == 0) {
        int mode = HighLevelEncoder.lookAheadTest(context.msg, context.pos, getEncodingMode());
        if (mode != getEncodingMode()) {
          context.newEncodation = mode;
          break;
        }
      }
    }
    finish(context, buffer);
  }

  /**
   * Removes the last curMode values, steps pos back so that character is read again, encodes the
   * character now at pos into curBuffer only to learn its value count, and clears symbolInfo so
   * the next updateSymbolInfoFor recomputes it.
   */
  public final int backtrack(EncoderContext context, StringBuilder buffer, StringBuilder curBuffer, int curMode) {
    int lastIndex = buffer.length() - curMode;
    buffer.delete(lastIndex, buffer.length());
    context.pos--;
    char c = context.getCurrentChar();
    curMode = encodeChar(c, curBuffer);
    context.symbolInfo = null;
    return curMode;
  }

  /**
   * Returns how many values were appended: space gives 3, '0'-'9' give 4-13 ('5' gives 9), 'A'-'Z'
   * give 14-39; other characters below 128 give a shift value 0, 1 or 2 followed by an offset
   * within that set (':' gives 1 then 15).
   */
  public int encodeChar(char c, StringBuilder sb) {
    if (c == ' ') {
      sb.append((char) 3);
      return 1;
    }
    if (c >= '0' && c <= '9') {
      sb.append((char) (c - 48 + 4));
      return 1;
    }
    if (c >= 'A' && c <= 'Z') {
      sb.append((char) (c - 65 + 14));
      return 1;
    }
    if (c >= 0 && c <= 31) {
      sb.append((char) 0);
      sb.append(c);
      return 2;
    }
    if (c >= 33 && c <= 47) {
      sb.append((char) 1);
      sb.append((char) (c - 33));
      return 2;
    }
    if (c >= 58 && c <= 64) {
      sb.append((char) 1);
      sb.append((char) (c - 58 + 15));
      return 2;
    }
    if (c >= 91 && c <= 95) {
      sb.append((char) 1);
      sb.append((char) (c - 91 + 22));
      return 2;
    }
    if (c >= '`' && c <= 127) {
      sb.append((char) 2);
      sb.append((char) (c - 96));
      return 2;
    }
    if (c < 128) {
      throw new IllegalArgumentException(StringDecoder.decode(4707) + c);
    }
    // Characters above 127 get a decoded prefix and then the encoding of c - 128, with 2 added to
    // the returned count for the prefix.
    sb.append(StringDecoder.decode(4706));
    return encodeChar((char) (c - 128), sb) + 2; // Recursive call
  }

  public void finish(EncoderContext context, StringBuilder buffer) {
    int available = context.getCodewordCount() + (buffer.length() / 3) * 2;
    int size = buffer.length() % 3;
    context.updateSymbolInfoFor(available);
    int count = context.symbolInfo.getDataCapacity() - available;

    // Two values left: a zero pad completes the last triple.
    if (size == 2) { // 2 values left
      buffer.append((char) 0); // Pad with a zero value
      while (buffer.length() >= 3) {
        writeTriple(context, buffer);
      }
      if(context.hasMoreCharacters()) { //Unlatch
        context.codewords.append((char)254);
      }
    } else if (count == 1 && size == 1) {
      while(buffer.length() >= 3) {
        writeTriple(context, buffer);
      }
      if(context.hasMoreCharacters()) { //Unlatch
        context.codewords.append((char)254);
      }
      context.pos--;
    }
    else if (size == 0) { // No more values left
      while (buffer.length() >= 3) {
        writeTriple(context, buffer);
      }
      // Unlatch even at the end of the data while capacity remains.
      if (count > 0 || context.hasMoreCharacters()) {
        context.codewords.append((char)254);
      }
    } else {
      throw new IllegalStateException(StringDecoder.decode(4708));
    }

    context.newEncodation = 0;
  }

  /**
   * d = c1*1600 + c2*40 + c3 + 1, split into high and low bytes; (14,15,16) gives 23017, written
   * as 89 and 233, and (39,39,39) gives 64000, written as 250 and 0.
   */
  public static void writeTriple(EncoderContext context, StringBuilder
          buffer) {
    char c1 = buffer.charAt(0);
    char c2 = buffer.charAt(1);
    char c3 = buffer.charAt(2);
    int d = c1 * 1600 + c2 * 40 + c3 + 1;
    char hv = (char) (d / 256);
    char lv = (char) (d % 256);
    String s = new String(new char[]{hv, lv});
    context.codewords.append(s);
    buffer.delete(0, 3);
  }
}
