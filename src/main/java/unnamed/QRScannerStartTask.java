/*
 * Makes the scanner's web view background black with alpha 1 out of 255, which is nearly fully
 * transparent. It then marks webViewTransparent and has the scanner respond through the given
 * callback.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.qr.QRScanner;

import android.graphics.Color;

import org.apache.cordova.CallbackContext;

public class QRScannerStartTask implements Runnable {
  public final QRScanner scanner;
  public final CallbackContext callbackContext;

  public QRScannerStartTask(QRScanner scanner, CallbackContext callbackContext) {
    this.scanner = scanner;
    this.callbackContext = callbackContext;
  }

  @Override
  public void run() {
    this.scanner.webView.getView().setBackgroundColor(Color.argb(1, 0, 0, 0));
    this.scanner.webViewTransparent = true;
    this.scanner.respond(callbackContext);
  }
}
