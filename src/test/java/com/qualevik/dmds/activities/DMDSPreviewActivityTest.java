package com.qualevik.dmds.activities;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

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

import ObfuscatedStrings.StringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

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
}
