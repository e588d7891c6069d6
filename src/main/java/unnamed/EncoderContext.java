/*
 * Holds the mutable state for encoding one message into a Data Matrix symbol. That state covers
 * the message converted to one char per byte, the codewords produced so far, the read position
 * `pos`, a count of trailing characters to skip, and the currently chosen symbol. Encoders advance
 * `pos`, append to `codewords`, and call updateSymbolInfo to grow the symbol as the output
 * lengthens.
 */
package unnamed;

import com.google.zxing.Dimension;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.Charset;

import decoder.StringDecoder;

public final class EncoderContext {

  public final String msg;
  public final StringBuilder codewords;
  public int newEncodation;
  public int pos;
  public int skipAtEnd;
  public Dimension minSize;
  public Dimension maxSize;
  public SymbolShapeHint shapeHint;
  public SymbolInfo symbolInfo;

  public EncoderContext(String msg) {
    //From this point on Strings are not Unicode anymore!
    byte[] msgBinary = msg.getBytes(Charset.forName(StringDecoder.decode(8154)));
    StringBuilder sb = new StringBuilder(msgBinary.length);
    for (int i = 0, c = msgBinary.length; i < c; i++) {
      // Masking with 0xff maps each byte to a char between 0 and 255, so every char of `this.msg`
      // stands for exactly one byte.
      char ch = (char) (msgBinary[i] & 0xff);
      // A '?' byte that did not come from a '?' in the input means the charset replaced an
      // unmappable character, so the message is rejected.
      if (ch == '?' && msg.charAt(i) != '?') {
        throw new IllegalArgumentException(StringDecoder.decode(8155));
      }
      sb.append(ch);
    }
    this.msg = sb.toString();
    //Not Unicode here!
    
    shapeHint = SymbolShapeHint.FORCE_NONE;
    codewords = new StringBuilder(msg.length());
    newEncodation = -1;
  }

  public int getCodewordCount() {
    return codewords.length();
  }

  public char getCurrentChar() {
    return msg.charAt(pos);
  }

  /**
   * @return true if the encoder has at least one more character to process
   */
  public boolean hasMoreCharacters() {
    // With a length of 10, a skipAtEnd of 2 and a pos of 8, this returns false, and
    // getRemainingCharacters returns 0.
    return pos < msg.length() - skipAtEnd;
  }

  public int getRemainingCharacters() {
    return msg.length() - skipAtEnd - pos;
  }

  public void updateSymbolInfo() {
    updateSymbolInfo(getCodewordCount());
  }

  public void updateSymbolInfo(int len) {
    // A new lookup happens only when there is no symbol yet or `len` exceeds its data capacity, so
    // the chosen symbol never shrinks.
    if (symbolInfo == null || len > symbolInfo.getDataCapacity()) {
      symbolInfo = SymbolInfo.lookup(len, shapeHint, minSize, maxSize, true);
    }
  }
}
