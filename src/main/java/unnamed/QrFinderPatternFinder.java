/*
 * Extends ZXing's QR finder-pattern search, passing the image and point callback to the parent. It
 * adds a shared empty result array and a module-size comparator.
 */
package unnamed;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.FinderPattern;
import com.google.zxing.qrcode.detector.FinderPatternFinder;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

import java.io.Serializable;
import java.util.Comparator;

public final class QrFinderPatternFinder extends FinderPatternFinder {
    public static final FinderPatternInfo[] NO_PATTERNS = new FinderPatternInfo[0];

    public QrFinderPatternFinder(BitMatrix image, ResultPointCallback resultPointCallback) {
        super(image, resultPointCallback);
    }

    // Orders finder patterns by estimated module size, largest first
    public static final class ModuleSizeComparator implements Comparator, Serializable {
        public ModuleSizeComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            // Sizes 5.0 and 3.0 give 3.0 - 5.0 = -2.0, so the first one sorts ahead. Comparing the
            // sign avoids casting a fractional difference such as 0.4 to int, which would give 0.
            double moduleSize = ((FinderPattern) obj2).getEstimatedModuleSize() - ((FinderPattern) obj).getEstimatedModuleSize();
            return moduleSize < 0.0d ? -1 : moduleSize > 0.0d ? 1 : 0;
        }
    }
}
