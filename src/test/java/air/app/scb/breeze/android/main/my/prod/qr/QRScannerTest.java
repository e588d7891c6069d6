package air.app.scb.breeze.android.main.my.prod.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.Decoder;

import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The QR pay page's scanner plugin, through the app's own scanner tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class QRScannerTest {

    @Test
    public void scannedQrTextReachesThePageBehindWhichThePreviewShows() throws Exception {
        CordovaHost host = new CordovaHost(true);
        QRScanner scanner = host.load(new QRScanner(), "QRScanner");

        CordovaHost.Page prepared = new CordovaHost.Page();
        scanner.execute("prepare", new JSONArray(), prepared);
        CordovaHost.idle();
        assertTrue(new JSONObject(prepared.await().getMessage()).getBoolean("prepared"));
        // the preview is put behind the page
        assertSame(scanner.barcodeView, ((android.view.ViewGroup) host.page.getParent()).getChildAt(0));

        CordovaHost.Page shown = new CordovaHost.Page();
        scanner.execute("show", new JSONArray(), shown);
        CordovaHost.idle();
        assertEquals(Color.argb(1, 0, 0, 0), ((ColorDrawable) host.page.getBackground()).getColor());
        assertTrue(new JSONObject(shown.await().getMessage()).getBoolean("showing"));

        CordovaHost.Page scan = new CordovaHost.Page();
        scanner.execute("scan", new JSONArray(), scan);
        CordovaHost.idle();
        assertTrue(scanner.scanning);
        // the camera's decoder reports a QR code
        scanner.barcodeResult(new BarcodeResult(new Result("00020101021126", null, null, BarcodeFormat.QR_CODE), null));

        PluginResult result = scan.await();
        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        assertEquals("00020101021126", result.getStrMessage());
        assertFalse(scanner.scanning);
    }

    @Test
    public void theCamerasDecoderReadsQrCodesAndPassesNoCode128On() throws Exception {
        CordovaHost host = new CordovaHost(true);
        QRScanner scanner = host.load(new QRScanner(), "QRScanner");
        scanner.execute("prepare", new JSONArray(), new CordovaHost.Page());
        CordovaHost.idle();

        // the decoder that the preview's frames go through, as the BarcodeView builds it from its factory; a frame
        // it decodes to nothing gives no barcodeResult, so the page gets nothing
        Decoder decoder = scanner.barcodeView.getDecoderFactory().createDecoder(Collections.emptyMap());
        assertEquals("00020101021126", decoder.decode(frame("00020101021126", BarcodeFormat.QR_CODE, 300, 300)).getText());
        assertNull(decoder.decode(frame("00020101021126", BarcodeFormat.CODE_128, 400, 120)));
    }

    /** A camera frame showing the barcode, black on white. */
    private static LuminanceSource frame(String text, BarcodeFormat format, int width, int height) throws Exception {
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, width, height);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return new RGBLuminanceSource(matrix.getWidth(), matrix.getHeight(), pixels);
    }

    @Test
    public void pausingThePreviewStopsScanningAndAnswersTheState() throws Exception {
        CordovaHost host = new CordovaHost(true);
        QRScanner scanner = host.load(new QRScanner(), "QRScanner");
        scanner.execute("prepare", new JSONArray(), new CordovaHost.Page());
        CordovaHost.idle();
        scanner.execute("scan", new JSONArray(), new CordovaHost.Page());
        CordovaHost.idle();

        CordovaHost.Page paused = new CordovaHost.Page();
        scanner.execute("pausePreview", new JSONArray(), paused);
        CordovaHost.idle();

        JSONObject status = new JSONObject(paused.await().getMessage());
        assertFalse(status.getBoolean("previewing"));
        assertFalse(status.getBoolean("scanning"));
    }

    @Test
    public void withoutCameraPermissionThePreviewWaitsAndARefusalFailsThePage() throws Exception {
        CordovaHost host = new CordovaHost(false);
        QRScanner scanner = host.load(new QRScanner(), "QRScanner");
        CordovaHost.Page prepared = new CordovaHost.Page();
        scanner.execute("prepare", new JSONArray(), prepared);
        CordovaHost.idle();
        assertTrue(scanner.deferStart);
        assertNull(scanner.barcodeView);

        scanner.onRequestPermissionResult(QRScanner.CAMERA_REQUEST, new String[]{android.Manifest.permission.CAMERA},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        PluginResult result = prepared.await();
        assertNotNull(result);
        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
    }

    @Test
    public void theLightActionsSwitchTheTorchAndTheStateSaysSo() throws Exception {
        CordovaHost host = new CordovaHost(true);
        QRScanner scanner = host.load(new QRScanner(), "QRScanner");
        scanner.execute("prepare", new JSONArray(), new CordovaHost.Page());
        CordovaHost.idle();

        CordovaHost.Page lit = new CordovaHost.Page();
        scanner.execute("enableLight", new JSONArray(), lit);
        CordovaHost.idle();
        assertTrue(new JSONObject(lit.await().getMessage()).getBoolean("lightEnabled"));

        CordovaHost.Page dark = new CordovaHost.Page();
        scanner.execute("disableLight", new JSONArray(), dark);
        CordovaHost.idle();
        assertFalse(new JSONObject(dark.await().getMessage()).getBoolean("lightEnabled"));
    }
}
