/*
 * Holds a grid of PositionCell entries in dimension + 2 columns, where dimension comes from the
 * SpanBounds start value, along with the DecodeOptions whose result points bound the rows.
 * removeOverlaps cleans a single column. It computes each cell's position, filters the cells
 * against the bounds, and then walks the rows between the chosen top and bottom points, dropping
 * cells whose index does not advance consistently. updateRun gives an expected index to cells
 * without a valid position. toString renders the grid one row per line.
 */
package unnamed;

import com.google.zxing.ResultPoint;

import java.util.Formatter;

public final class PatternMatrix {
    public final SpanBounds matrix;
    public final int dimension;
    public DecodeOptions bounds;
    public final PatternColumn[] columns;

    public PatternMatrix(SpanBounds matrix, DecodeOptions bounds) {
        this.matrix = matrix;
        // dimension counts the inner columns. Slots 0 and dimension + 1 of columns are the two
        // outer ones.
        this.dimension = matrix.start;
        this.bounds = bounds;
        this.columns = new PatternColumn[this.dimension + 2];
    }

    /**
     * Only cells whose position is not yet valid are changed. The test compares the column with
     * (expectedIndex % 3) * 3, so 7 matches only column 3. A match stores the index and returns 0,
     * and a miss (including expectedIndex -1) returns count + 1. Valid cells return count
     * unchanged.
     */
    public static int updateRun(int expectedIndex, int count, PositionCell cell) {
        if (!cell.isPositionValid()) {
            boolean matches = expectedIndex != -1 && cell.column == expectedIndex % 3 * 3;
            if (matches) {
                cell.index = expectedIndex;
                count = 0;
            } else {
                ++count;
            }
        }

        return count;
    }

    public final void removeOverlaps(final PatternColumn column) {
        if (column != null) {
            // The column must be a PatternFilter; any other PatternColumn throws
            // ClassCastException.
            PatternFilter filter = (PatternFilter) column;
            final SpanBounds spanBounds = this.matrix;
            // lastIndex is the last accepted index. Starting it at -1 gives a first index of 0 a
            // difference of 1.
            int lastIndex = -1;
            // Despite its name, this holds the longest run of equal indices seen so far, starting
            // at 1.
            int firstYIndex = 1;
            // Length of the current run of cells that share lastIndex.
            int endYRun = 0;
            final PositionCell[] positions = filter.positions;
            final PositionCell[] cells = positions;
            int cellCount = positions.length;

            // Every non-null cell gets its position computed before filtering and before the walk
            // reads its index.
            for (int cellIndex = 0; cellIndex < cellCount; ++cellIndex) {
                PositionCell cell = cells[cellIndex];
                if (cell != null) {
                    cell.computePosition();
                }
            }

            filter.filterByResult(positions, spanBounds);
            DecodeOptions result = filter.result;
            // isCompact selects the primary pair of result points, otherwise the secondary pair.
            ResultPoint top = filter.isCompact ? result.primaryTop : result.secondaryTop;
            ResultPoint bottom = filter.isCompact ? result.primaryBottom : result.secondaryBottom;
            //查找y坐标
            int startIndex = filter.indexForY((int) top.getY());
            int endIndex = filter.indexForY((int) bottom.getY());
            int end = spanBounds.end;
            // endIndex is exclusive, so the row at the bottom point is not checked.
            for (int i = startIndex; i < endIndex; ++i) {
                if (positions[i] != null) {
                    PositionCell current = positions[i];
                    int difference = current.index - lastIndex;
                    // A difference of 0 repeats the current index and lengthens the run.
                    if (difference == 0) {
                        ++endYRun;
                    } else {
                        // A step of exactly 1 is accepted at once, and the run that just ended is
                        // folded into the maximum.
                        if (difference == 1) {
                            firstYIndex = Math.max(firstYIndex, endYRun);
                            lastIndex = current.index;
                        } else if (difference >= 0 && current.index < end && difference <= i) {
                            if (firstYIndex > 2) {
                                difference *= firstYIndex - 2;
                            }

                            // A scaled gap of i or more marks the cell for removal without looking
                            // back, since the look-back would run past row 0.
                            boolean hasNeighbor = difference >= i;

                            for (int j = 1; j <= difference && !hasNeighbor; ++j) {
                                hasNeighbor = positions[i - j] != null;
                            }

                            // A non-null cell within the last difference rows means the jump has
                            // no matching empty gap, so the cell is dropped and lastIndex stays.
                            if (hasNeighbor) {
                                positions[i] = null;
                                continue;
                            }

                            lastIndex = current.index;
                        } else {
                            // Backward steps, indices at or past end, and jumps larger than i are
                            // removed.
                            positions[i] = null;
                            continue;
                        }

                        endYRun = 1;
                    }
                }
            }
        }

    }

    @Override
    public String toString() {
        // The row count comes from the first outer column, or the last if the first is null. One
        // of them must be set.
        PatternColumn firstColumn = this.columns[0];
        if (firstColumn == null) {
            firstColumn = this.columns[this.dimension + 1];
        }

        Formatter formatter = new Formatter();

        // Each row prints its number, then, for each column, a placeholder or the cell's index and
        // number.
        for (int row = 0; row < firstColumn.positions.length; ++row) {
            formatter.format(ObfuscatedStrings.StringDecoder.decode(17681), row);

            for (int col = 0; col < this.dimension + 2; ++col) {
                if (this.columns[col] == null) {
                    formatter.format(ObfuscatedStrings.StringDecoder.decode(17682));
                } else {
                    PositionCell cell = this.columns[col].positions[row];
                    if (cell == null) {
                        formatter.format(ObfuscatedStrings.StringDecoder.decode(17682));
                    } else {
                        formatter.format(ObfuscatedStrings.StringDecoder.decode(17683), cell.index, cell.number);
                    }
                }
            }

            formatter.format(ObfuscatedStrings.StringDecoder.decode(17684));
        }

        String text = formatter.toString();
        formatter.close();
        return text;
    }
}
