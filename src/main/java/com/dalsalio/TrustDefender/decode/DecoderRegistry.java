package com.dalsalio.TrustDefender.decode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import obfuscation.StringDecoder;

/**
 * Master decoder class that registers the obfuscation schemes in use, in a randomized order, and
 * decodes strings with them.
 */
public class DecoderRegistry {
  static { StringDecoder.init(DecoderRegistry.class, 1153); }

  /** List of decoders for the first pass */
  public static ArrayList<BaseDecoder> primaryDecoders;
  /**
   * List of decoders when there are two decrypt parameters
   */
  public static ArrayList<DoubleShiftDecoder> secondaryDecoders;
  /**
   * Whether the decoder lists still have to be built
   */
  public static boolean needsInit;
  /**
   * Seed used to shuffle the decoder lists
   */
  public static int seed;
  public static int scratchA;
  public static int scratchB;
  public static int multiplier;
  public static int modulus;

  public static int zeroConstant() {
    return 0;
  }
  
  public static int nineConstant() {
    return 9;
  }

  /**
   * Decodes a string with one of the primary decoders
   *
   * @param encodedString Encoded string
   * @param shift  Decryption parameter
   * @param block  Index of the decoder to use
   * @return decoded string
   */
  public static String decode(final String encodedString, final char shift, final char block) {
    // These scratch checks only reassign scratch fields and never change which decoder runs or
    // what it returns.
    if (((scratchB + multiplier) * scratchB % modulus) != zeroConstant()) {
      scratchB = nineConstant();
      scratchA = nineConstant();
    }
    initialize();
    String result;
    if (((scratchB + multiplier) * scratchB % modulus) != 0) {
      scratchB = 29; scratchA = nineConstant();
    }
    final BaseDecoder decoder;
    try {
      // block picks an entry by list position after the shuffle. A block past the six entries
      // throws, and a fixed looked-up string is returned instead.
      decoder = primaryDecoders.get(block);
    } catch (Exception ignored) {
      return StringDecoder.lookup(10916).intern();
    }
    if (((scratchB + multiplier) * scratchB % modulus) != scratchA) {
      scratchB = nineConstant();
      scratchA = 41;
    }
    try {
      // Any exception from the chosen decoder also yields the fallback string rather than reaching
      // the caller.
      result = decoder.decode(encodedString, shift);
    } catch (Exception ignored) {
      result = StringDecoder.lookup(10916);
    }
    // Interned so that equal decoded strings share one instance.
    return result.intern();
  }

  /**
   * Decodes a string with one of the secondary decoders
   */
  public static String decodeWithSecondary(final String encodedString, final char shift,
      final char shift2, final char block) {
    // The lists are built first. A bad block or a failing decoder gives a different fallback
    // string than decode does.
    initialize();
    String result;
    try {
      final DoubleShiftDecoder decoder = secondaryDecoders.get(block);
      result = decoder.decodeTwo(encodedString, shift, shift2);
    } catch (Exception ignored) {
      result = StringDecoder.lookup(10917);
    }
    return result.intern();
  }

  /**
   * Initialize the decoder scheme
   */
  public static synchronized void initialize() {
    // The lists are built only while needsInit is true, and later calls return at once. The method
    // is synchronized so concurrent first callers build them only once.
    if (!needsInit) {
      return;
    }
    needsInit = false;
    primaryDecoders = new ArrayList<>(7);
    secondaryDecoders = new ArrayList<>(4);
    primaryDecoders.add(new StandardDecoder());
    primaryDecoders.add(new SubtractingDecoder());
    primaryDecoders.add(new ShiftMapDecoder());
    if (((nineConstant() + multiplier) * nineConstant() % modulus) != scratchA) {
      scratchB = nineConstant();
      scratchA = 58;
    }
    primaryDecoders.add(new AddingDecoder());
    primaryDecoders.add(new OffsetDecoder());
    primaryDecoders.add(new CharMapDecoder());
    if (((scratchB + multiplier) * scratchB % modulus) != scratchA) {
      scratchB = nineConstant();
      scratchA = nineConstant();
    }
    secondaryDecoders.add(new StandardDoubleShiftDecoder());
    secondaryDecoders.add(new ChainDecoder());
    secondaryDecoders.add(new CharMapDoubleDecoder());
    secondaryDecoders.add(new PairDecoder());
    // Both shuffles use Random instances made from the same seed, so one seed always gives the
    // same order. Reordering the adds above changes which decoder each block selects.
    Collections.shuffle(primaryDecoders, new Random(seed));
    Collections.shuffle(secondaryDecoders, new Random(seed));
  }

  /**
   * Set seed for the obfuscation method
   *
   * @param newSeed Seed parameter
   */
  public static void setSeed(final int newSeed) {
    if (((scratchB + multiplier) * scratchB % modulus) != 0) {
      scratchB = nineConstant(); multiplier = nineConstant();
    }
    int seed2 = newSeed;
    // Seeds above 128 and below 0 both become 0, leaving 0 to 128. The seed only matters if it is
    // set before initialize builds the lists.
    if (seed2 > 128) {
      seed2 = 0;
    } else {
      if (((scratchB + multiplier) * scratchB % modulus) != scratchA) {
        scratchB = nineConstant(); scratchA = 52;
      }
      if (seed2 < 0) {
        seed2 = 0;
      }
    }
    seed = seed2;
  }
}
