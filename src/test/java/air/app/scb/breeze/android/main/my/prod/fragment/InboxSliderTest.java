package air.app.scb.breeze.android.main.my.prod.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welnozo.breeze.ConfigTestSupport;
import com.welnozo.breeze.mobile2.DelegateConverterFactory;
import com.welnozo.breeze.mobile2.LiteLoginAPI;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.mobile2.listener.OTPVerifyCallback;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceFactory;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Retrofit;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class InboxSliderTest {

    @After
    public void tearDown() {
        WSService.isSTFallBackToOTP = false;
    }

    /**
     * Inbox sign-up (the slider SoftTokenUtil and RegSTSuccessFragment open): confirm works only
     * once the terms are ticked; a logged-in user without a registration id then asks the service
     * for a token under a hidden method name (52552) that the method table does not hold, so the
     * call fails and the registration-failed notice (16102) is shown.
     */
    @Test
    public void confirmAfterTermsAsksForTokenAndShowsTheFailure() throws Exception {
        ConfigTestSupport.install("http://localhost:1/");
        WSServiceFactory.getInstance("user1", null);
        WSService.isSTFallBackToOTP = true;
        InboxSliderFragment slider = new InboxSliderFragment();
        BaseActivity activity = BaseActivityHost.show(slider);
        activity.setLoggedIn(true);
        View confirm = slider.getView().findViewById(R.id.btn_slider_confirm);
        assertFalse(confirm.isClickable());

        slider.getView().findViewById(R.id.checkbox_terms).performClick();
        assertTrue(confirm.isClickable());
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        android.app.Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertFalse(slider.progressDialog.isShowing());
        assertEquals("16102", ((TextView) notice.findViewById(R.id.notification_message)).getText().toString());
    }

    /**
     * The OTP entered in the inbox sign-up dialog is sent, and the request fails with a network
     * error (nothing listens on the port): the dialog is told it failed, so it does not wait forever.
     */
    @Test
    public void otpRequestNetworkErrorFailsTheDialog() throws Exception {
        ConfigTestSupport.install("http://localhost:1/");
        LiteLoginClient.instance = null;
        LiteLoginClient client = LiteLoginClient.getInstance();
        client.api = new Retrofit.Builder().baseUrl("http://localhost:1/")
                .addConverterFactory(DelegateConverterFactory.create(client.getObjectMapper()))
                .client(new OkHttpClient()).build().create(LiteLoginAPI.class);
        InboxSliderFragment slider = new InboxSliderFragment();
        BaseActivityHost.show(slider);
        final AtomicReference<String> answer = new AtomicReference<>();
        try {
            slider.onVerify("123456", new OTPVerifyCallback() {
                @Override
                public void success() {
                    answer.set("success");
                }

                @Override
                public void fail() {
                    answer.set("fail");
                }
            });
            for (int i = 0; i < 250 && answer.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            LiteLoginClient.instance = null;
        }
        assertEquals("fail", answer.get());
    }
}
