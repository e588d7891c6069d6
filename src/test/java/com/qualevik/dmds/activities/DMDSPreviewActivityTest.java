package com.qualevik.dmds.activities;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.qualevik.dmds.R;
import com.qualevik.dmds.models.DMDSDocument;
import com.qualevik.dmds.models.DMDSOptions;
import com.qualevik.dmds.models.DMDSQuadrangle;
import com.qualevik.dmds.models.DMDSResult;
import com.qualevik.dmds.recognizers.ResponseData;
import com.qualevik.dmds.views.DMDSScanView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import ObfuscatedStrings.StringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DMDSPreviewActivityTest {

    @After
    public void forgetScan() {
        DMDSScanView.sResultData = null;
    }

    /**
     * Preview and crop of the last scan, as DaonDocumentScanView leaves it: the screen takes the scan's images and
     * corners, then stops where it sizes its buttons from the screen (the window service's name is hidden, 28946).
     */
    @Test
    public void previewTakesTheLastScanAndStopsAtTheHiddenWindowServiceName() {
        DMDSDocument document = new DMDSDocument();
        document.setUnprocessedImage(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        document.setProcessedImage(Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888));
        DMDSQuadrangle corners = new DMDSQuadrangle(new Point(4, 3), new Point(36, 3), new Point(4, 27), new Point(36, 27));
        document.setProcessedDocumentCoordinates(corners);
        DMDSResult result = new DMDSResult();
        result.setDocument(document);
        DMDSScanView.sResultData = new ResponseData(result, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DMDSPreviewActivity.class)
                .putExtra(StringDecoder.decode(42047), new DMDSOptions())
                .putExtra(StringDecoder.decode(42048), true);
        ActivityController<DMDSPreviewActivity> controller = Robolectric.buildActivity(DMDSPreviewActivity.class, intent);

        try {
            controller.create();
            fail("the preview sized its buttons without the window service");
        } catch (NullPointerException stop) {
            assertEquals("getScreenDimensions", stop.getStackTrace()[0].getMethodName());
        }

        DMDSPreviewActivity preview = controller.get();
        assertSame(document.getProcessedImage(), preview.processedImage);
        assertSame(document.getUnprocessedImage(), preview.unprocessedImage);
        assertSame(corners, preview.processedCoordinates);
        assertTrue(preview.cropMode);
        assertEquals(View.GONE, preview.rightZoomView.getVisibility());
    }

    /** The crop screen brought back after its process was gone: no scan is left to crop, and the screen stays up. */
    @Test
    public void cropScreenRestoredWithoutItsScanStaysUp() {
        Bundle saved = new Bundle();
        saved.putBoolean(StringDecoder.decode(42050), true);
        ActivityController<DMDSPreviewActivity> controller = Robolectric.buildActivity(DMDSPreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DMDSPreviewActivity.class));

        controller.create(saved).start().restoreInstanceState(saved).postCreate(saved).resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertFalse(controller.get().isFinishing());
    }

    /** Crop corners of a 3:4 photo in a taller 9:16 view: the photo fills the view's width, centred in its height. */
    @Test
    public void cropCornersOfAPortraitPhotoInATallerViewLieOnThePhoto() {
        DMDSPreviewActivity preview = Robolectric.buildActivity(DMDSPreviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DMDSPreviewActivity.class)).create().get();
        preview.unprocessedImage = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        preview.processedCoordinates = new DMDSQuadrangle(new Point(0, 0), new Point(300, 0), new Point(0, 400), new Point(300, 400));
        preview.previewImageView = preview.findViewById(R.id.image_preview);
        preview.previewImageView.layout(0, 0, 1080, 1920);

        DMDSPreviewActivity.updateCropRect(preview);

        DMDSQuadrangle corners = preview.previewImageView.getSelectionRect();
        assertEquals(new Point(0, 240), corners.getUpperLeft());
        assertEquals(new Point(1080, 1680), corners.getLowerRight());
    }
}
