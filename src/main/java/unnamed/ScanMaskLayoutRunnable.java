package unnamed;

import com.sc.rdc.ui.androidlib.daon.ui.document.DocumentFragment;
import com.sc.rdc.ui.androidlib.daon.ui.document.DocumentFragmentHelper;

/**
 * Reads the hint view's measured width and x. Before layout these give no useful size.
 */
public final class ScanMaskLayoutRunnable implements Runnable {
    public final DocumentFragmentHelper owner;

    public ScanMaskLayoutRunnable(DocumentFragmentHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Fixed gap of 35 passed with the mask rect.
        float gap = (float) 35;
        int txtHintWidth = DocumentFragment.access$getTextViewHint$p(owner.this$0).getWidth();
        float parentLeftPadding = DocumentFragment.access$getTextViewHint$p(owner.this$0).getX();
        // Hint width plus its x on both sides: 200 wide at x=20 gives 240. Doubled to 480, it
        // feeds both the mask and the scanning region so they line up.
        float blockThickness = (float) txtHintWidth + parentLeftPadding * (float) 2;
        DocumentFragment.access$getViewScanMask$p(owner.this$0).setRect(owner.this$0.computeScanRect(blockThickness * (float) 2), gap);
        DocumentFragment.access$getScanView$p(owner.this$0)
                .setScanningRegion(DocumentFragment._access$scanViewScanningRegion(owner.this$0, blockThickness * (float) 2), true);
    }
}
