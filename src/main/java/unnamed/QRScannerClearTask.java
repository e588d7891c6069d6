package unnamed;

import air.app.scb.breeze.android.main.my.prod.qr.QRScanner;

/**
 * Makes the background of the QR Scanner's web view transparent.
 *
 */
public class QRScannerClearTask implements Runnable {
    public final QRScanner scanner;

    public QRScannerClearTask(QRScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        // Color 0 is fully transparent, which lets whatever is behind the web view show through.
        this.scanner.webView.getView().setBackgroundColor(0);
    }
}
