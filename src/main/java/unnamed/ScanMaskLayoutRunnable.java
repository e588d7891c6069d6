/*
 * Sizes the scan mask and the scanner's scanning region from the hint text view's width and x
 * position. It reads measured values, so it only gives sensible sizes after layout.
 */
package unnamed;

import com.sc.rdc.ui.androidlib.daon.ui.document.DocumentFragment;
import com.sc.rdc.ui.androidlib.daon.ui.document.DocumentFragmentHelper;

public final class ScanMaskLayoutRunnable implements Runnable {
    public final DocumentFragmentHelper owner;

    public ScanMaskLayoutRunnable(DocumentFragmentHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        float gap = (float) 35;
        int txtHintWidth = owner.this$0.getTextViewHint().getWidth();
        float parentLeftPadding = owner.this$0.getTextViewHint().getX();
        // The hint width plus its x offset on both sides. For example, width 200 and x 20 give
        // 240, and 480 is passed to both region computations.
        float blockThickness = (float) txtHintWidth + parentLeftPadding * (float) 2;
        owner.this$0.getScanMaskView().setRect(owner.this$0.computeScanRect(blockThickness * (float) 2), gap);
        owner.this$0.getScanView()
                .setScanningRegion(owner.this$0.scanViewScanningRegion(blockThickness * (float) 2), true);
    }
}
