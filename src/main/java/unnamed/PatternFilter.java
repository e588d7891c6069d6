/*
 * Checks one column of decoded codewords for a consistent set of four values and then drops the
 * codewords that disagree. buildResult assigns each codeword to a group by its index modulo 3,
 * shifted by 2 when not compact, and adds a value derived from its column to that group's tally.
 * It validates the first value of each tally and builds a SpanBounds. It then passes the result to
 * updateStateListWithResult, which repeats the same arithmetic and nulls out mismatches in the
 * shared array.
 */
package unnamed;

import strings.StringDecoder;

public final class PatternFilter extends PatternColumn {

  public final boolean isCompact;

  public PatternFilter(DecodeOptions base, boolean isCompact) {
    super(base);
    this.isCompact = isCompact;
  }

  public SpanBounds buildResult() {
    Codeword[] codewords = this.init;
    ValueTally startTally = new ValueTally();
    ValueTally lengthTally = new ValueTally();
    ValueTally remainderTally = new ValueTally();
    ValueTally offsetTally = new ValueTally();
    for (Codeword word : codewords) {
      if (word != null) {
        word.computePosition();
        // Only column % 30 matters. Column 47 gives 17, which yields length 52 in group 0, offset
        // 5 and remainder 2 in group 1, or start 18 in group 2.
        int rawCons = word.column % 30;
        int fpmcCons = word.index;
        if (!this.isCompact) {
          fpmcCons += 2;
        }

        switch (fpmcCons % 3) {
          case 0:
            lengthTally.add(rawCons * 3 + 1);
            break;
          case 1:
            offsetTally.add(rawCons / 3);
            remainderTally.add(rawCons % 3);
            break;
          case 2:
            int vlCons = rawCons + 1;
            startTally.add(vlCons);
        }
      }
    }

    // Every tally must be non-empty, start must be at least 1, and length plus remainder must lie
    // between 3 and 90. Otherwise null is returned and the array is left untouched.
    if (startTally.values().length != 0 && lengthTally.values().length != 0 && remainderTally.values().length != 0
        && offsetTally.values().length != 0 && startTally.values()[0] >= 1
        && lengthTally.values()[0] + remainderTally.values()[0] >= 3
        && lengthTally.values()[0] + remainderTally.values()[0] <= 90) {
      SpanBounds result = new SpanBounds(startTally.values()[0], lengthTally.values()[0], remainderTally.values()[0],
          offsetTally.values()[0]);
      updateStateListWithResult(codewords, result);
      return result;
    }
    return null;
  }

  // Drops codewords that do not agree with the result
  public final void updateStateListWithResult(Codeword[] rawCodewords, SpanBounds result) {
    // Modifies the array in place and does not call computePosition again, so it uses each
    // codeword's column as it stands after buildResult.
    for (int i = 0; i < rawCodewords.length; i++) {
      Codeword word = rawCodewords[i];
      if (rawCodewords[i] == null) {
        continue;
      }
      int rawCons = word.column % 30;
      int fpmcCons = word.index;
      // The maxIndex test uses the raw index, before the non-compact shift of 2 is applied.
      if (fpmcCons > result.maxIndex) {
        rawCodewords[i] = null;
        continue;
      }

      if (!this.isCompact) {
        fpmcCons += 2;
      }

      switch (fpmcCons % 3) {
        case 0:
          if ((rawCons * 3 + 1) != result.length) {
            rawCodewords[i] = null;
          }
          break;
        case 1:
          if (rawCons / 3 != result.offset || rawCons % 3 != result.remainder) {
            rawCodewords[i] = null;
          }
          break;
        case 2:
          int vlCons = rawCons + 1;
          if (vlCons != result.start) {
            rawCodewords[i] = null;
          }
      }
    }
  }

  @Override
  public String toString() {
    return StringBuilders.of(StringDecoder.decode(19764)).append(isCompact).append('\n').append(super.toString()).toString();
  }
}
