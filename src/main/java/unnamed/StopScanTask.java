/*
 * Stops the QR scanner's camera preview and clears its previewing and scanning flags. It then
 * reports the scanner's status through the Cordova callback, if one was given.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.qr.QRScanner;

import com.journeyapps.barcodescanner.BarcodeView;

import org.apache.cordova.CallbackContext;

public class StopScanTask implements Runnable {

    public final QRScanner scanner;
    public final CallbackContext callbackContext;


    public StopScanTask(QRScanner scanner, CallbackContext callbackContext) {
        this.scanner = scanner;
        this.callbackContext = callbackContext;
    }


    @Override
    public void run() {
        BarcodeView mPreview = this.scanner.barcodeView;
        if (mPreview != null) {
            mPreview.pause();
            this.scanner.previewing = false;
            if (this.scanner.scanning) {
                this.scanner.scanning = false;
            }
        }
        // The status is sent even when there was no preview to pause.
        if (this.callbackContext != null) {
            this.scanner.sendStatus(this.callbackContext);
        }
    }

}
