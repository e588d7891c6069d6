/*
 * Resumes the QR scanner's camera preview when one exists, then tells the given callback context
 * that the scanner is ready.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.qr.QRScanner;

import org.apache.cordova.CallbackContext;

public class QRScannerRunnable implements Runnable {

    public final QRScanner scanner;
    public final CallbackContext callbackContext;

    public QRScannerRunnable(QRScanner scanner, CallbackContext callbackContext) {
        this.scanner = scanner;
        this.callbackContext = callbackContext;
    }

    @Override
    public void run() {
        if (scanner.cameraPreview != null) {
            // Resume
            scanner.cameraPreview.resume();
            scanner.isResumed = true;

            // With a deferred start, resuming only sets startPending and does not start anything
            // here.
            if (scanner.deferStart) {
                scanner.startPending = true;
            }
        }
        // Ready is reported even when there is no preview to resume.
        if (callbackContext != null) {
            scanner.notifyReady(callbackContext);
        }
    }
}
