package unnamed;

import com.google.zxing.common.BitMatrix;

public abstract class MaskPattern {

  /**
   * The index into MASKS selects the pattern, so reordering changes which pattern each index
   * yields.
   */
  public static final MaskPattern[] MASKS = {
          new EvenSumMask(),
          new EvenRowMask(),
          new ColumnMod3Mask(),
          new DiagonalMod3Mask(),
          new BlockMask(),
          new ProductMod3Mask(),
          new ProductParityMask(),
          new ProductMod3ParityMask()
  };

  /**
   * Tells whether the module at the given position is covered by this mask.
   *
   * @param i     - The row
   * @param j     - The col
   * @return true if the module is to be flipped
   */
  public abstract boolean isMasked(int i, int j);

  /**
   * Flips every module of the square region that this mask covers.
   *
   * @param bits                  the matrix to update
   * @param numDataCodewords      width and height of the region to mask
   */
  public final void applyMask(BitMatrix bits, int numDataCodewords) {
    // isMasked takes (row, col) = (y, x), while flip takes (x, y). Swapping them would transpose
    // the mask. Flipping is XOR, so applying the same mask twice restores the matrix.
    for (int y = 0; y < numDataCodewords; y++) {
      for (int x = 0; x < numDataCodewords; x++) {
        if (this.isMasked(y, x)) {
          bits.flip(x, y);
        }
      }
    }
  }

  private static final class EvenSumMask extends MaskPattern {
    @Override
    public boolean isMasked(int i, int j) {
      return ((i + j) & 0x1) == 0;
    }
  }

  private static final class EvenRowMask extends MaskPattern {
    @Override
    public boolean isMasked(int i, int j) {
      return (i & 0x1) == 0;
    }
  }

  private static final class ColumnMod3Mask extends MaskPattern {
    @Override
    public boolean isMasked(int i, int j) {
      return j % 3 == 0;
    }
  }

  private static final class DiagonalMod3Mask extends MaskPattern {
    @Override
    public boolean isMasked(int i, int j) {
      return (i + j) % 3 == 0;
    }
  }

  private static final class BlockMask extends MaskPattern {
    @Override
    public boolean isMasked(int i, int j) {
      // Blocks two rows high and three columns wide, alternating like a checkerboard.
      return (((i / 2) + (j / 3)) & 0x1) == 0;
    }
  }

  private static final class ProductMod3Mask extends MaskPattern {
    @Override
    public boolean isMasked(int i, int j) {
      int product = i * j;
      // Both terms are non-negative, so this holds only when i*j is divisible by 6. For example,
      // 2*3 = 6 is masked.
      return (product & 0x1) + (product % 3) == 0;
    }
  }

  private static final class ProductParityMask extends MaskPattern {
    @Override
    public boolean isMasked(int i, int j) {
      int product = i * j;
      // Product 6 gives 0 + 0 and is masked. Product 4 gives 1 + 0 and is not. Product 5 gives 2 +
      // 1 = 3, odd, and is not.
      return (((product % 3) + (product & 0x1)) & 0x1) == 0;
    }
  }

  private static final class ProductMod3ParityMask extends MaskPattern {
    @Override
    public boolean isMasked(int i, int j) {
      int product = i * j;
      // Same as the previous mask, but it uses the parity of i + j instead of the parity of the
      // product.
      return (((product % 3) + ((i + j) & 0x1)) & 0x1) == 0;
    }
  }

}
