package com.qualevik.sdk.face.module.analyzers;

import android.app.Application;
import android.os.Bundle;

import com.qualevik.sdk.face.YUV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VerificationAnalyzerTest {

    /** Face liveness analysis of a preview frame: without a licence the library is never set up, so no result. */
    @Test
    public void unlicensedFrameGivesNoResult() {
        VerificationAnalyzer analyzer = new VerificationAnalyzer(RuntimeEnvironment.getApplication(), 0, true);
        analyzer.onImageSizeChanged(4, 2);

        Bundle result = analyzer.analyze(new YUV(new byte[12], 4, 2), new Bundle());

        assertTrue(result.isEmpty());
    }

    @Test
    public void licenceHexIsReadTwoCharactersAByte() {
        assertArrayEquals(new byte[]{0x0A, (byte) 0xFF}, VerificationAnalyzer.decodeHex("0aFF"));
    }
}
