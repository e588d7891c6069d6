package unnamed;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.AlignmentPattern;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Checks possible alignment patterns in a QR Code and keeps the candidates seen so far.</p>
 */
public final class AlignmentPatternFinder {

  public final BitMatrix image;
  public final List<AlignmentPattern> possibleCenters;
  public final int startX;
  public final int startY;
  public final int width;
  public final int height;
  public final float moduleSize;
  /**
   * This is a scratch array reused and reset by each handlePossibleCenter call, so calls on one
   * instance must not overlap.
   */
  public final int[] crossCheckStates;
  public final ResultPointCallback resultPointCallback;

  /**
   * @param image image to search
   * @param moduleSize estimated module size so far
   */
  public AlignmentPatternFinder(BitMatrix image,
                                int startX,
                                int startY,
                                int width,
                                int height,
                                float moduleSize,
                                ResultPointCallback resultPointCallback) {
    this.image = image;
    // The 5 is only the initial capacity. The list grows without limit as new candidates are
    // added.
    this.possibleCenters = new ArrayList<>(5);
    this.startX = startX;
    this.startY = startY;
    this.width = width;
    this.height = height;
    this.moduleSize = moduleSize;
    this.crossCheckStates = new int[3];
    this.resultPointCallback = resultPointCallback;
  }

  /**
   * Given a count of black/white/black pixels just seen and an end position,
   * figures the location of the center of this black/white/black run.
   */
  public static float centerFromEnd(int[] stateCount, int end) {
    // Example: counts {2,3,2} ending at 20 give 20 - 2 - 3/2 = 16.5.
    return (end - stateCount[2]) - stateCount[1] / 2.0f;
  }

  /**
   * @param stateCount count of black/white/black pixels just read
   * @return true iff the proportions of the counts is close enough to the 1/1/1 ratios
   *         used by alignment patterns to be considered a match
   */
  public final boolean foundPatternCross(int[] stateCount) {
    float moduleSize = this.moduleSize;
    // The check is strict. With moduleSize 4 each count must lie in (2, 6), so 3, 4 or 5 passes
    // and 2 or 6 fails.
    float maxVariance = moduleSize / 2.0f;
    for (int i = 0; i < 3; i++) {
      if (Math.abs(moduleSize - stateCount[i]) >= maxVariance) {
        return false;
      }
    }
    return true;
  }

  /**
   * <p>Cross-checks a horizontally found candidate with a vertical scan, and if successful,
   * checks it against the possible alignment patterns found so far. If one matches, the
   * combined estimate is returned, otherwise the new candidate is added to the list.</p>
   *
   * @param stateCount reading state module counts from horizontal scan
   * @param i row where alignment pattern may be found
   * @param j end of possible alignment pattern in row
   * @return {@link AlignmentPattern} if we have found the same pattern twice, or null if not
   */
  public final AlignmentPattern handlePossibleCenter(int[] stateCount, int i, int j) {
    int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2];
    float centerJ = centerFromEnd(stateCount, j);
    int column = (int) centerJ;
    // A run longer than twice the horizontal middle count stops the scan and rejects the
    // candidate.
    int maxCount = 2 * stateCount[1];
    BitMatrix image = this.image;
    int maxI = image.getHeight();
    int[] crossCheckCount = this.crossCheckStates;
    crossCheckCount[0] = 0;
    crossCheckCount[1] = 0;
    crossCheckCount[2] = 0;

    // Vertical cross-check: count up from center, then down
    int i2 = i;
    // In column centerJ, this counts black cells through the center going up, then white above.
    // Reaching the top edge before any white rejects the candidate.
    while (i2 >= 0 && image.get(column, i2) && crossCheckCount[1] <= maxCount) {
      crossCheckCount[1]++;
      i2--;
    }
    float centerI = Float.NaN;
    if (i2 >= 0 && crossCheckCount[1] <= maxCount) {
      while (i2 >= 0 && !image.get(column, i2) && crossCheckCount[0] <= maxCount) {
        crossCheckCount[0]++;
        i2--;
      }
      if (crossCheckCount[0] <= maxCount) {
        i2 = i + 1;
        // The downward scan starts at i + 1 so row i is counted only once. Reaching the bottom
        // edge while still in black rejects the candidate.
        while (i2 < maxI && image.get(column, i2) && crossCheckCount[1] <= maxCount) {
          crossCheckCount[1]++;
          i2++;
        }
        if (i2 != maxI && crossCheckCount[1] <= maxCount) {
          while (i2 < maxI && !image.get(column, i2) && crossCheckCount[2] <= maxCount) {
            crossCheckCount[2]++;
            i2++;
          }
          // The vertical total must be within 40% of the horizontal one. With a horizontal total
          // of 15, a vertical total of 20 passes (25 < 30) but 21 fails (30 is not < 30).
          if (crossCheckCount[2] <= maxCount
              && 5 * Math.abs(crossCheckCount[0] + crossCheckCount[1] + crossCheckCount[2] - stateCountTotal) < 2 * stateCountTotal
              && foundPatternCross(crossCheckCount)) {
            centerI = centerFromEnd(crossCheckCount, i2);
          }
        }
      }
    }

    if (!Float.isNaN(centerI)) {
      // Example: horizontal counts {4,5,3} give a module size of 4.0.
      float estimatedModuleSize = (float) (stateCount[0] + stateCount[1] + stateCount[2]) / 3.0f;
      for (AlignmentPattern center : possibleCenters) {
        // Look for about the same center and module size:
        boolean aboutEquals = false;
        if (Math.abs(centerI - center.getY()) <= estimatedModuleSize
            && Math.abs(centerJ - center.getX()) <= estimatedModuleSize) {
          float moduleSizeDiff = Math.abs(estimatedModuleSize - center.estimatedModuleSize);
          // Sizes match if they differ by at most 1, or by no more than the stored size.
          aboutEquals = moduleSizeDiff <= 1.0f || moduleSizeDiff <= center.estimatedModuleSize;
        }
        if (aboutEquals) {
          // Average the known pattern with the new estimate
          float combinedX = (center.getX() + centerJ) / 2.0f;
          float combinedY = (center.getY() + centerI) / 2.0f;
          float combinedModuleSize = (center.estimatedModuleSize + estimatedModuleSize) / 2.0f;
          // The averaged pattern is returned but not stored. The list keeps the first estimate.
          return new AlignmentPattern(combinedX, combinedY, combinedModuleSize);
        }
      }
      // Hadn't found this before; save it
      AlignmentPattern point = new AlignmentPattern(centerJ, centerI, estimatedModuleSize);
      // A first sighting is stored and reported to the callback, but the method still returns
      // null. Only a repeat sighting returns a pattern.
      possibleCenters.add(point);
      if (resultPointCallback != null) {
        resultPointCallback.foundPossibleResultPoint(point);
      }
    }
    return null;
  }

}
