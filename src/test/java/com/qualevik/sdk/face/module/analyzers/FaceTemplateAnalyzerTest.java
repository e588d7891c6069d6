package com.qualevik.sdk.face.module.analyzers;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.qualevik.face.authentication.DaonFaceV3;
import com.qualevik.face.authentication.DaonFaceV3Template;
import com.qualevik.face.detector.DaonFaceDetectorException;
import com.qualevik.sdk.crypto.SecureStorage;
import com.qualevik.sdk.face.DaonFace;
import com.qualevik.sdk.face.YUV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import strings.StringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaceTemplateAnalyzerTest {

    private static Bitmap frame() {
        return Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
    }

    /** Face template: enrolling a frame in which the engine finds no face keeps no template and says why. */
    @Test
    public void enrollingAFrameWithoutAFaceKeepsNoTemplate() throws Exception {
        FaceTemplateAnalyzer analyzer = new FaceTemplateAnalyzer(RuntimeEnvironment.getApplication(), new SecureStorage(), 0,
                DaonFace.OPTION_RECOGNITION);

        Bundle result = analyzer.enroll(frame());

        assertFalse(result.getBoolean(StringDecoder.decode(20479)));
        assertNotNull(result.getString(StringDecoder.decode(20476)));
        assertFalse(analyzer.hasTemplate());
    }

    /** A saved template is matched against frames; a frame without a face scores 0 and carries the engine's message. */
    @Test
    public void savedTemplateIsMatchedOnlyInContinuousRecognition() throws Exception {
        SecureStorage storage = new SecureStorage();
        storage.write(StringDecoder.decode(20474), new byte[]{1, 2, 3});
        YUV image = new YUV(frame());

        FaceTemplateAnalyzer once = new FaceTemplateAnalyzer(RuntimeEnvironment.getApplication(), storage, 0, DaonFace.OPTION_RECOGNITION);
        assertTrue(once.hasTemplate());
        assertNull(once.analyze(image, new Bundle()));

        FaceTemplateAnalyzer continuous = new FaceTemplateAnalyzer(RuntimeEnvironment.getApplication(), storage, 0,
                DaonFace.OPTION_RECOGNITION_CONTINUOUS);
        Bundle result = continuous.analyze(image, new Bundle());
        assertEquals(0f, result.getFloat(StringDecoder.decode(20484)), 0f);
        assertNotNull(result.getString(StringDecoder.decode(20481)));
    }

    /** On a device whose default orientation is 180 degrees the engine is told the frame's own size. */
    @Test
    public void aHalfTurnKeepsTheFrameSize() throws Exception {
        FaceTemplateAnalyzer analyzer = new FaceTemplateAnalyzer(RuntimeEnvironment.getApplication(), new SecureStorage(), 180,
                DaonFace.OPTION_RECOGNITION);
        int[] size = new int[2];
        analyzer.faceEngine = new DaonFaceV3(null) {
            @Override
            public DaonFaceV3Template createTemplate(byte[] data, int width, int height, int rotation, int format)
                    throws DaonFaceDetectorException {
                size[0] = width;
                size[1] = height;
                throw new DaonFaceDetectorException("no face found");
            }
        };
        analyzer.engineLoaded = true;

        analyzer.enroll(new YUV(frame()));

        assertEquals(8, size[0]);
        assertEquals(4, size[1]);
    }
}
