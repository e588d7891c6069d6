package com.sc.rdc.ui.androidlib.daon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.daon.bridge.BridgeCallBackContext;
import air.app.scb.breeze.android.main.my.prod.daon.bridge.DaonBridge;
import air.app.scb.breeze.android.main.my.prod.daon.bridge.DaonExecutorActivity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import com.qualevik.dmds.models.DMDSDocument;
import com.qualevik.dmds.models.DMDSResult;
import com.sc.rdc.ui.androidlib.daon.plugins.IdentityScanPlugin;
import com.sc.rdc.ui.androidlib.daon.ui.document.DocumentFragment;
import com.sc.rdc.ui.androidlib.daon.ui.document.DocumentViewModel;
import com.sc.rdc.ui.androidlib.daon.ui.entities.StatusCode;
import com.sc.rdc.ui.androidlib.daon.ui.face.FaceFragment;
import com.sc.rdc.ui.androidlib.daon.ui.review.ReviewFragment;
import java.io.File;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The identity scan as DaonBridge starts it: the executor activity, its IdentityScanPlugin and the
 * screens it shows in turn. Hidden strings are their numbers: screen tags "17110" guide, "55953"
 * document, "14695" review, "7820" face, "18156" alert; actions "2599" start, "2595" cancel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class IdentityScanFlowTest {
    private ActivityController<DaonExecutorActivity> executorController;
    private DaonExecutorActivity executor;
    private IdentityScanPlugin plugin;
    private final List<Boolean> outcomes = new ArrayList<>();
    private final List<JSONObject> responses = new ArrayList<>();
    private final BridgeCallBackContext context = new BridgeCallBackContext(
            json -> record(true, json), json -> record(false, json), null, null);

    /**
     * The plugin's result arrives as a quoted JSON string: BridgeCallBackContext's normalizeMessage
     * would unquote it with hidden strings, so the test reads the quoted string itself.
     */
    private Unit record(boolean ok, String json) {
        try {
            responses.add(new JSONObject((String) new JSONTokener(json).nextValue()));
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
        outcomes.add(ok);
        return Unit.INSTANCE;
    }

    @Before
    public void startThroughTheBridge() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Object> bridgeResults = new ArrayList<>();
        new DaonBridge(host).startScan(r -> { bridgeResults.add(r); return Unit.INSTANCE; },
                r -> { bridgeResults.add(r); return Unit.INSTANCE; }, "39977", false, null, null, null);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(DaonExecutorActivity.class.getName(), intent.getComponent().getClassName());
        executorController = Robolectric.buildActivity(DaonExecutorActivity.class, intent).setup();
        executor = executorController.get();
        // The executor reads the action under another hidden key than the bridge writes it under,
        // so the bridge's task reaches the plugin as an unknown action and no result comes back.
        assertTrue(bridgeResults.isEmpty());
        Field field = DaonExecutorActivity.class.getDeclaredField("identityScanPlugin");
        field.setAccessible(true);
        plugin = (IdentityScanPlugin) field.get(executor);
        shadowOf(executor.getApplication()).grantPermissions("43566", "43567", "43568");
    }

    private void idle(BooleanSupplier until) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (until.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("condition not reached");
    }

    private DialogFragment shown(String tag) {
        return (DialogFragment) executor.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private void click(String tag, int id) throws InterruptedException {
        idle(() -> shown(tag) != null && shown(tag).getView() != null
                && shown(tag).getView().findViewById(id).hasOnClickListeners());
        shown(tag).requireView().findViewById(id).performClick();
    }

    private void start(String request) throws Exception {
        assertTrue(plugin.execute("2599", new JSONArray("[" + request + "]"), context));
        click("17110", R.id.buttonConfirm);
    }

    /**
     * Hands a stored image to the document screen's confirm, as its engine would. The image is
     * removed again before the review draws it: Robolectric's legacy graphics can't decode a file
     * for an image view (the review then logs that it can't open it).
     */
    private long capture(DocumentFragment screen, String name) throws IOException {
        File file = plugin.bitmapStore.getPath(name, false);
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", file);
        long size = file.length();
        screen.getOnConfirm().invoke(name);
        assertTrue(file.delete());
        return size;
    }

    /**
     * Opens the document screen after the guide. The scan engine's stand-in refuses its licence,
     * so the screen reports a failure at once and the scan ends; the screen is returned.
     */
    private DocumentFragment openDocumentScreen(String request) throws Exception {
        List<DocumentFragment> screens = new ArrayList<>();
        executor.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentAttached(FragmentManager fm, Fragment f, Context c) {
                        if (f instanceof DocumentFragment) screens.add((DocumentFragment) f);
                    }
                }, false);
        start(request);
        idle(() -> !outcomes.isEmpty() && shown("55953") == null);
        assertEquals(List.of(false), outcomes);
        assertEquals(StatusCode.FAILURE.getValue(), responses.get(0).getString("status"));
        assertEquals("licence key refused", responses.get(0).getString("errorMessage"));
        outcomes.clear();
        responses.clear();
        return screens.get(screens.size() - 1);
    }

    @Test
    public void faceScanOpensTheFaceScreenAfterTheGuideAndAnEngineErrorEndsIt() throws Exception {
        start("{\"documentId\":\"39985\",\"hasBackSide\":false}");
        idle(() -> shown("7820") != null && shown("7820").getView() != null);
        // The face engine's licence is refused, so the engine reports an error instead of a face.
        ((FaceFragment) shown("7820")).onAnalysisError("no licence");
        idle(() -> !outcomes.isEmpty());
        assertEquals(List.of(false), outcomes);
        assertEquals(StatusCode.FAILURE.getValue(), responses.get(0).getString("status"));
        assertEquals("no licence", responses.get(0).getString("errorMessage"));
    }

    @Test
    public void documentScanGoesToReviewScansAgainAndReturnsTheFileOnConfirm() throws Exception {
        DocumentFragment screen = openDocumentScreen("{\"documentId\":\"39977\",\"hasBackSide\":false}");
        // What the engine would hand over: the stored image's name, through the screen's confirm.
        capture(screen, "first.jpg");
        click("14695", R.id.buttonScanAgain);
        idle(() -> shown("14695") == null && !outcomes.isEmpty());
        // Scanning again opens the document screen again, whose engine refuses its licence again.
        assertEquals("licence key refused", responses.get(0).getString("errorMessage"));
        outcomes.clear();
        responses.clear();
        long size = capture(screen, "second.jpg");
        click("14695", R.id.buttonConfirm);
        idle(() -> !outcomes.isEmpty());
        assertEquals(List.of(true), outcomes);
        JSONArray files = responses.get(0).getJSONArray("files");
        assertEquals(1, files.length());
        assertEquals("second.jpg", files.getJSONObject(0).getString("imageName"));
        assertEquals(size, files.getJSONObject(0).getLong("imageSize"));
        idle(() -> shown("14695") == null);
    }

    @Test
    public void passportReadByTheScannerGoesToReviewAndReturnsItsFileOnConfirm() throws Exception {
        List<DocumentViewModel> models = new ArrayList<>();
        List<Long> stored = new ArrayList<>();
        executor.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle state) {
                        if (f instanceof DocumentFragment) models.add(new ViewModelProvider(f).get(DocumentViewModel.class));
                        if (f instanceof ReviewFragment) {
                            // Removed before the review draws it, as in capture(). The file name is
                            // the info file's, and u.a(60504) the stored image's ending.
                            File file = plugin.bitmapStore.getPath("document-3998160504", false);
                            stored.add(file.length());
                            assertTrue(file.delete());
                        }
                    }
                }, false);
        DocumentFragment screen = openDocumentScreen("{\"documentId\":\"39981\",\"hasBackSide\":false}");
        // The screen takes a read document only once its texts have come from the info file.
        idle(() -> "Front title".equals(models.get(0).getTitleText().getValue()));
        DMDSResult result = new DMDSResult();
        result.setDocument(new DMDSDocument());
        result.getDocument().processedImage = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        screen.documentScanned(result);
        idle(() -> shown("14695") != null && shown("14695").getView() != null && "Review title".contentEquals(
                ((TextView) shown("14695").requireView().findViewById(R.id.labelTitle)).getText()));
        click("14695", R.id.buttonConfirm);
        idle(() -> !outcomes.isEmpty());
        assertEquals(List.of(true), outcomes);
        JSONArray files = responses.get(0).getJSONArray("files");
        assertEquals(1, files.length());
        assertEquals("document-3998160504", files.getJSONObject(0).getString("imageName"));
        assertEquals((long) stored.get(0), files.getJSONObject(0).getLong("imageSize"));
    }

    @Test
    public void uploadOfTheResultStopsWhereTheServiceAddressIsReadFromAHiddenAssetName() throws Exception {
        DocumentFragment screen = openDocumentScreen(
                "{\"documentId\":\"39977\",\"hasBackSide\":false,\"returnFileNetID\":true}");
        capture(screen, "doc.jpg");
        click("14695", R.id.buttonConfirm);
        idle(() -> !outcomes.isEmpty());
        assertEquals(List.of(false), outcomes);
        assertEquals(StatusCode.FAILURE.getValue(), responses.get(0).getString("status"));
        // u.a(2576): the message for a missing or unreadable upload config (asset u.a(2573))
        assertEquals("2576", responses.get(0).getString("errorMessage"));
    }

    @Test
    public void documentTimeoutShowsTheTimeoutAlertAndItsRetryScansAgain() throws Exception {
        DocumentFragment screen = openDocumentScreen("{\"documentId\":\"39977\",\"hasBackSide\":false}");
        screen.getOnError().invoke(StatusCode.TIMEOUT, "timeout");
        idle(() -> shown("18156") != null && shown("18156").getView() != null
                && "Retry".contentEquals(((Button) shown("18156").requireView().findViewById(R.id.buttonOk)).getText()));
        click("18156", R.id.buttonOk);
        // The retry scans again: the document screen opens and its engine refuses its licence.
        idle(() -> !outcomes.isEmpty());
        assertEquals("licence key refused", responses.get(0).getString("errorMessage"));
    }

    /** Turning the phone while the alert is shown recreates the executor, which runs its task afresh. */
    @Test
    public void recreatingTheExecutorWhileTheAlertIsShownStartsItAfresh() throws Exception {
        DocumentFragment screen = openDocumentScreen("{\"documentId\":\"39977\",\"hasBackSide\":false}");
        screen.getOnError().invoke(StatusCode.TIMEOUT, "timeout");
        idle(() -> shown("18156") != null && shown("18156").getView() != null);
        executor = executorController.recreate().get();
        assertNull(shown("18156"));
        assertFalse(executor.isFinishing());
    }

    @Test
    public void unknownDocumentIsRefusedAndCancelIsAcknowledged() throws Exception {
        assertTrue(plugin.execute("2599", new JSONArray("[{\"documentId\":\"other\",\"hasBackSide\":false}]"), context));
        assertTrue(plugin.execute("2595", new JSONArray(), context));
        assertFalse(plugin.execute("5425", new JSONArray(), context));
        assertEquals(List.of(false, true), outcomes);
        assertEquals(StatusCode.DOCUMENT_NOT_SUPPORTED.getValue(), responses.get(0).getString("status"));
        assertEquals(StatusCode.SUCCESS.getValue(), responses.get(1).getString("status"));
        assertNull(shown("17110"));
    }
}
