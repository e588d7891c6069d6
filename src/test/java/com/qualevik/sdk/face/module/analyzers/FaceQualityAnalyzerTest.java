package com.qualevik.sdk.face.module.analyzers;

import android.app.Application;
import android.os.Bundle;

import com.qualevik.sdk.face.YUV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import strings.StringDecoder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaceQualityAnalyzerTest {

    private static YUV grayFrame(long timestamp) {
        byte[] data = new byte[8 * 4 * 3 / 2];
        Arrays.fill(data, (byte) 128);
        return new YUV(data, 8, 4, timestamp);
    }

    /** Face quality of a preview frame: no face in a plain grey frame, its exposure measured from the frame. */
    @Test
    public void plainFrameHasNoFaceAndItsExposure() throws Exception {
        FaceQualityAnalyzer analyzer = new FaceQualityAnalyzer(RuntimeEnvironment.getApplication(), 0);

        Bundle result = analyzer.analyze(grayFrame(System.currentTimeMillis()), new Bundle());

        assertFalse(result.getBoolean(StringDecoder.decode(20368)));
        assertEquals(128, result.getInt(StringDecoder.decode(20391)));
    }

    @Test
    public void framesCloserThanTheIntervalAreSkipped() throws Exception {
        FaceQualityAnalyzer analyzer = new FaceQualityAnalyzer(RuntimeEnvironment.getApplication(), 0);
        long now = System.currentTimeMillis();
        analyzer.analyze(grayFrame(now), new Bundle());

        assertTrue(analyzer.analyze(grayFrame(now + 50), new Bundle()).isEmpty());
    }
}
