/*
 * Holds a cell's number, group, column and row, plus an index left at -1 until computePosition
 * derives it: row 65 and column 7 give 2*3+2, index 8.
 */
package unnamed;

public final class PositionCell {
    public final int number;
    public final int group;
    public final int column;
    public final int row;
    public int index;

    public PositionCell(int number, int group, int column, int row) {
        index = -1;
        this.number = number;
        this.group = group;
        this.column = column;
        this.row = row;
    }

    /**
     * True only once computed and when column equals (index % 3) * 3: index 8 needs column 6, so
     * column 7 fails.
     */
    public boolean isPositionValid() {
        return this.index != -1 && this.column == ((this.index % 3) * 3);
    }

    public void computePosition() {
        index = ((this.row / 30) * 3) + (this.column / 3);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.index);
        stringBuilder.append(vfhrx.u.a(15690));
        stringBuilder.append(this.row);
        return stringBuilder.toString();
    }
}
