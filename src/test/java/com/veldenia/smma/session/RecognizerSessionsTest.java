package com.veldenia.smma.session;

import android.app.Application;
import android.content.Context;

import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.smma;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecognizerSessionsTest {

    /**
     * Enrollment and authentication sessions are made by their parameters (EnrollParams/AuthParams
     * .makeRecognitionSession); making the parameters first loads the recognition engine's native library, whose
     * name is hidden (60122) and which no registry serves, so both stop there and no session is made.
     */
    @Test
    public void enrollmentAndAuthenticationStopLoadingTheEngineLibrary() {
        Context context = RuntimeEnvironment.getApplication();
        try {
            new EnrollParams(context);
            fail("enrollment parameters were made without the engine library");
        } catch (UnsatisfiedLinkError stop) {
            assertFalse(smma.isInitialized);
        }
        try {
            new AuthParams(context);
            fail("authentication parameters were made without the engine library");
        } catch (UnsatisfiedLinkError stop) {
            assertFalse(smma.isInitialized);
        }
    }
}
