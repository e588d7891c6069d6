package air.app.scb.breeze.android.main.my.prod.qr;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.List;

import unnamed.QRScannerClearTask;
import unnamed.QRScannerRunnable;
import unnamed.QRScannerStartTask;
import unnamed.QRScannerStopRunnable;
import unnamed.StopScanTask;
import unnamed.TorchToggleRunnable;

import air.app.scb.breeze.android.main.my.prod.activity.QRCordovaActivity;

/**
 * Cordova plugin of the QR pay page (QRCordovaActivity): a camera preview behind the page's web view,
 * which the page shows by making the web view transparent, and single QR scans whose text goes back to
 * the page. Every view change runs on the UI thread.
 */
public class QRScanner extends CordovaPlugin implements BarcodeCallback {
    public static final int CAMERA_REQUEST = 33;

    public BarcodeView barcodeView;
    public CameraPreview cameraPreview;
    public boolean previewing;
    public boolean scanning;
    public boolean webViewTransparent;
    public boolean isResumed;
    public boolean torchEnabled;
    /** the app screen that shows progress while a scanned QR login is checked (QrLoginResultListener) */
    public QRCordovaActivity baseActivity;

    @Override
    protected void pluginInitialize() {
        if (cordova.getActivity() instanceof QRCordovaActivity) {
            baseActivity = (QRCordovaActivity) cordova.getActivity();
        }
    }
    /** set when the page prepares before the camera permission is granted: the preview starts once it is */
    public boolean deferStart;
    public boolean startPending;
    public CallbackContext scanCallback;
    public CallbackContext pendingCallback;

    @Override
    public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {
        switch (action) {
            case "prepare":
                if (!cordova.hasPermission(Manifest.permission.CAMERA)) {
                    deferStart = true;
                    pendingCallback = callbackContext;
                    cordova.requestPermission(this, CAMERA_REQUEST, Manifest.permission.CAMERA);
                } else {
                    cordova.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            prepare(callbackContext);
                        }
                    });
                }
                return true;
            case "scan":
                scan(callbackContext);
                return true;
            case "cancelScan":
                if (scanCallback != null) {
                    scanCallback.error("cancelled");
                    scanCallback = null;
                }
                cordova.getActivity().runOnUiThread(new QRScannerStopRunnable(this));
                sendStatus(callbackContext);
                return true;
            case "show":
                cordova.getActivity().runOnUiThread(new QRScannerStartTask(this, callbackContext));
                return true;
            case "hide":
                cordova.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.getView().setBackgroundColor(android.graphics.Color.WHITE);
                        webViewTransparent = false;
                        sendStatus(callbackContext);
                    }
                });
                return true;
            case "pausePreview":
                cordova.getActivity().runOnUiThread(new StopScanTask(this, callbackContext));
                return true;
            case "resumePreview":
                cordova.getActivity().runOnUiThread(new QRScannerRunnable(this, callbackContext));
                return true;
            case "enableLight":
            case "disableLight":
                cordova.getActivity().runOnUiThread(new TorchToggleRunnable(this, "enableLight".equals(action), callbackContext));
                return true;
            case "getStatus":
                sendStatus(callbackContext);
                return true;
            case "destroy":
                cordova.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        destroy();
                        sendStatus(callbackContext);
                    }
                });
                return true;
            default:
                return false;
        }
    }

    /** Puts the camera preview behind the web view and starts it. */
    public void prepare(CallbackContext callbackContext) {
        if (barcodeView == null) {
            barcodeView = new BarcodeView(cordova.getActivity());
            barcodeView.setDecoderFactory(new DefaultDecoderFactory(Collections.singletonList(BarcodeFormat.QR_CODE)));
            cameraPreview = barcodeView;
            View page = webView.getView();
            ViewGroup parent = (ViewGroup) page.getParent();
            if (parent != null) {
                parent.addView(barcodeView, 0, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            new QRScannerClearTask(this).run();
        }
        barcodeView.resume();
        previewing = true;
        isResumed = true;
        deferStart = false;
        startPending = false;
        notifyReady(callbackContext);
    }

    /** Decodes the next QR code the preview sees; its text answers the callback. */
    public void scan(CallbackContext callbackContext) {
        if (barcodeView == null) {
            callbackContext.error("not prepared");
            return;
        }
        scanCallback = callbackContext;
        scanning = true;
        final BarcodeCallback callback = this;
        cordova.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                barcodeView.decodeSingle(callback);
            }
        });
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        scanning = false;
        if (scanCallback != null) {
            scanCallback.success(result.getText());
            scanCallback = null;
        }
    }

    @Override
    public void possibleResultPoints(List<com.google.zxing.ResultPoint> resultPoints) {
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        if (requestCode != CAMERA_REQUEST || pendingCallback == null) {
            return;
        }
        final CallbackContext callbackContext = pendingCallback;
        pendingCallback = null;
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            cordova.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    prepare(callbackContext);
                }
            });
        } else {
            callbackContext.error("camera access denied");
        }
    }

    @Override
    public void onPause(boolean multitasking) {
        if (barcodeView != null) {
            barcodeView.pause();
        }
        isResumed = false;
    }

    @Override
    public void onResume(boolean multitasking) {
        cordova.getActivity().runOnUiThread(new QRScannerRunnable(this, null));
    }

    @Override
    public void onDestroy() {
        destroy();
    }

    public void destroy() {
        if (barcodeView != null) {
            barcodeView.pause();
            ViewGroup parent = (ViewGroup) barcodeView.getParent();
            if (parent != null) {
                parent.removeView(barcodeView);
            }
        }
        barcodeView = null;
        cameraPreview = null;
        previewing = false;
        scanning = false;
    }

    public void notifyReady(CallbackContext callbackContext) {
        sendStatus(callbackContext);
    }

    public void respond(CallbackContext callbackContext) {
        sendStatus(callbackContext);
    }

    /** Answers with the scanner's state as a JSON object. */
    public void sendStatus(CallbackContext callbackContext) {
        JSONObject status = new JSONObject();
        try {
            status.put("authorized", cordova.hasPermission(Manifest.permission.CAMERA));
            status.put("prepared", barcodeView != null);
            status.put("previewing", previewing);
            status.put("scanning", scanning);
            status.put("showing", webViewTransparent);
            status.put("lightEnabled", torchEnabled);
        } catch (JSONException e) {
            callbackContext.error(e.getMessage());
            return;
        }
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, status));
    }
}
