/*
 * ZXing RSS DataCharacter that also carries a FinderPattern and a mutable value field, which the
 * constructor leaves at 0.
 */
package unnamed;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class ExtendedDataCharacter extends DataCharacter {
    public final FinderPattern finderPattern;
    public int value;

    public ExtendedDataCharacter(int characterValue, int checksumPortion, FinderPattern finderPattern) {
        super(characterValue, checksumPortion);
        this.finderPattern = finderPattern;
    }
}
