package com.veldenia.smma.session;

import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.veldenia.perms.PermissionsFragment;

import com.veldenia.smma.MultiAuthenticator;
import com.veldenia.smma.enrollment.FileEnrollmentStore;
import com.veldenia.smma.param.AuthParams;
import com.veldenia.smma.param.EnrollParams;
import com.veldenia.smma.session.state.RegenerationCheck;
import com.veldenia.smma.smma;
import com.veldenia.smma.view.FaceChallengeFeedbackFrameView;
import com.veldenia.vvutils.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

import bolts.Task;

import static org.junit.Assert.assertEquals;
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

    /**
     * Authentication whose stored enrollment no longer suits the models (the engine's canLoad answers 1): the
     * session regenerates it and goes on. The engine's library counts as loaded, as it is once the parameters are
     * made on a device.
     */
    @Test
    public void authenticationRegeneratesAnEnrollmentForChangedModels() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        smma.isInitialized = true;
        try {
            AuthParams params = new AuthParams(context) {
                @Override
                public MultiAuthenticator newRecognizer() {
                    return new MultiAuthenticator() {
                        @Override
                        public int canLoad(String[] localPasswords, byte[] enrollmentData) {
                            return 1;
                        }
                    };
                }
            };
            params.setEncryptor(null);
            params.setEnrollmentStore(new FileEnrollmentStore(File.createTempFile("enrollment", ".bin")));
            Executor direct = Runnable::run;
            AuthSession session = new AuthSession(context, params, null, null, direct, direct);

            Task<ExitReason> check = new RegenerationCheck<MultiAuthenticator, AuthParams, AuthSession>(session)
                    .then(Task.forResult(ExitReason.None));

            assertFalse(check.isFaulted());
            assertEquals(ExitReason.None, check.getResult());
        } finally {
            smma.isInitialized = false;
        }
    }

    /**
     * The permission step's fragment as the fragment manager rebuilds it when the activity is recreated: it has no
     * callback, and the result that reaches it is dropped.
     */
    @Test
    public void permissionResultReachingTheRebuiltFragmentIsDropped() {
        new PermissionsFragment().onRequestPermissionsResult(0, new String[] {"27808"}, new int[] {0});
    }

    /**
     * The face challenge's feedback: once the target has moved on from up (2) to down (3), up is drawn in the hit
     * colour, down in the target colour and the other locations neutral.
     */
    @Test
    public void challengeFeedbackDrawsTheHitTargetInTheHitColour() {
        Context context = RuntimeEnvironment.getApplication();
        FaceChallengeFeedbackFrameView view = new FaceChallengeFeedbackFrameView(context);
        view.challengeState.target = 3;
        view.challengeState.hitTarget = 2;
        final List<Integer> colours = new ArrayList<>();
        view.onDraw(new Canvas() {
            @Override public int getWidth() { return 400; }
            @Override public int getHeight() { return 600; }
            @Override public void drawOval(RectF oval, Paint paint) { colours.add(paint.getColor()); }
            @Override public void drawArc(RectF oval, float start, float sweep, boolean center, Paint paint) {
                colours.add(paint.getColor());
            }
            @Override public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) { colours.add(paint.getColor()); }
        });
        int neutral = context.getColor(R.color.flc_target_neutral);
        assertEquals(Arrays.asList(neutral, context.getColor(R.color.flc_target_hit), context.getColor(R.color.flc_target),
                neutral, neutral), colours);
    }
}
