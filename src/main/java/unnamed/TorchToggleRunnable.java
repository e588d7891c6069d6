/*
 * Turns the QR scanner's camera torch on or off and records the new state on the scanner. It then
 * reports the scanner status to the Cordova callback.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.qr.QRScanner;

import com.journeyapps.barcodescanner.CameraPreview;

import org.apache.cordova.CallbackContext;

public class TorchToggleRunnable implements Runnable {

    public final QRScanner scanner;
    public final boolean torchOn;
    public final CallbackContext callback;

    public TorchToggleRunnable(QRScanner scanner, boolean torchOn, CallbackContext callback) {
        this.scanner = scanner;
        this.torchOn = torchOn;
        this.callback = callback;
    }

    @Override
    public void run() {
        CameraPreview cameraPreview = scanner.cameraPreview;
        // Without a camera preview, neither the torch nor torchEnabled is changed.
        if (cameraPreview != null) {
            cameraPreview.setTorch(torchOn);
            if (torchOn) {
                scanner.torchEnabled = true;
            } else {
                scanner.torchEnabled = false;
            }
        }
        // This runs in every case, so the callback always receives a status reply.
        scanner.sendStatus(callback);
    }
}
