/*
 * Holds a compacted byte count, passed to the superclass, plus two small integers that must each
 * lie in 0 to 10.
 */
package unnamed;

import com.google.zxing.FormatException;

public final class BoundedResult extends SizedResult {

    public final int height;
    public final int width;

    public BoundedResult(int bytesCompacted, int columns, int ecLevel) throws FormatException {
        super(bytesCompacted);
        // A value such as 11 or -1 aborts construction with a FormatException, so no instance
        // holds an out-of-range value.
        if (columns < 0 || columns > 10 || ecLevel < 0 || ecLevel > 10) {
            throw FormatException.getFormatInstance();
        }
        this.width = columns;
        this.height = ecLevel;
    }

}
