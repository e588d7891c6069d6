/*
 * Stops a QRScanner: clears its scanning flag first, then stops decoding on its barcode view when
 * one exists.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.qr.QRScanner;

public class QRScannerStopRunnable implements Runnable {

    public final QRScanner scanner;

    public QRScannerStopRunnable(QRScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        scanner.scanning = false;
        if (scanner.barcodeView != null) {
            scanner.barcodeView.stopDecoding();
        }
    }
}
