package air.app.scb.breeze.android.main.my.prod.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

import unnamed.ImagePassphraseUserProfileListener;

/**
 * Login, opened by the menu's login button (onMenuItemSelected(decode(32903))). The login request's
 * method name, decode(17861), is not among MethodMap's hidden method names, so WSServiceFactory
 * refuses it before any request: the login stops there and the error path runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = BaseActivityHost.App.class)
public class LoginFragmentTest {
    BaseActivity activity;
    LoginFragment login;

    /**
     * The login page opens; 250 ms later the menu closes, and stops there: the sliding menu is in activity_base,
     * the layout BaseActivity.onCreate never set. The login runs from there.
     */
    @Before
    public void openLogin() throws Exception {
        activity = BaseActivityHost.launch();
        activity.onMenuItemSelected("32903");
        login = (LoginFragment) activity.currentFragment;
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            fail();
        } catch (NullPointerException menuStop) {
            assertTrue(menuStop.getMessage().contains("slidingMenu"));
        }
    }

    @Test
    public void loginWithUsernameStopsOnTheHiddenMethodNameAndShowsTheError() {
        login.usernameField.setText("user1");
        LoginFragment.startLogin(login, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.currentDialog.isShowing());
        String message = ((TextView) activity.currentDialog.findViewById(R.id.tv_content_dialog_message)).getText().toString();
        assertTrue(message, message.contains("17861"));
        assertNull(login.loginResult);
    }

    /** An empty username is refused with a toast unless the demo (offline) mode sends it anyway. */
    @Test
    public void emptyUsernameIsRefusedOnlineButSentOffline() {
        login.usernameField.setText("");
        login.doLogin(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(2131690592), ShadowToast.getTextOfLatestToast());
        assertNull(activity.currentDialog);

        ShadowToast.reset();
        login.doLogin(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(activity.currentDialog.isShowing());
    }

    /**
     * The user switches apps and comes back: a notification broadcast (action 17882, sent with the receiver's
     * permission 47246) still shows on the login page. onResume stops at the version text, in activity_base.
     */
    @Test
    public void notificationShowsAfterPauseAndResume() {
        resume();
        login.onPause();
        resume();
        activity.sendBroadcast(new Intent("17882").putExtra("24753", "Maintenance tonight"), "47246");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, login.slidingPanel.getVisibility());
    }

    /**
     * After a login that asks for a security image, the request for the images to pick fails (its method name,
     * 24409, is not among MethodMap's either): the user is shown the error.
     */
    @Test
    public void failedSecurityImageRequestShowsTheError() {
        WSServiceFactory.getInstance("user1", null);
        SetupImageFragment.setupAndLaunch(activity, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(activity.currentDialog);
        assertEquals("17309" + "24409" + "17310", ((TextView) activity.currentDialog.findViewById(R.id.tv_content_dialog_message)).getText().toString());
    }

    /** The image passphrase page's user profile reply arrives after the user has left the page. */
    @Test
    public void userProfileReplyAfterThePassphrasePageIsLeftKeepsTheSession() {
        ImagePassphraseFragment passphrase = new ImagePassphraseFragment();
        passphrase.mBaseActivity = activity; // as onAttach set it; the page is detached since
        PreConfigTokenVO token = new PreConfigTokenVO();
        token.accessToken = "access1";
        WSService.isSTFallBackToOTP = true;
        try {
            new ImagePassphraseUserProfileListener(passphrase).onResult(token);
        } finally {
            WSService.isSTFallBackToOTP = false;
        }
        assertEquals("access1", LiteLoginClient.getInstance().getAccessToken());
    }

    void resume() {
        try {
            login.onResume();
            fail();
        } catch (NullPointerException versionStop) {
            assertTrue(BaseActivityHost.ranThrough(versionStop, BaseActivity.class.getName(), "showVersion"));
        }
    }
}
