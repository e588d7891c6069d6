package air.app.scb.breeze.android.main.my.prod.utils;

import static org.junit.Assert.assertEquals;

import com.welnozo.breeze.ConfigTestSupport;
import com.welnozo.breeze.config.Config;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SSO page URLs (Utils.getSSOUrl, getSSOV2Url): the action picks the configured authorize URL and
 * the suffix. The actions, separators and the boot URL are hidden strings (their numbers here).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(sdk = 35, application = android.app.Application.class)
public class SsoUrlTest {

    @Before
    public void urls() throws Exception {
        Config config = ConfigTestSupport.install("http://localhost:1/");
        config.SSO_AUTHORIZE_URL = "https://sso/default";
        config.SSO_NEW_AUTHORIZE_URL = "https://sso/new";
        config.SSO_R360_URL = "https://sso/r360";
        config.SSO_AUTHORIZE_URL_CIP = "https://sso/cip";
        config.SSO_V2_AUTHORIZE_URL = "https://sso/v2";
    }

    @Test
    public void actionPicksTheAuthorizeUrlAndSuffix() {
        assertEquals("https://sso/default" + "61946" + "tok" + "61947" + "other", Utils.getSSOUrl("tok", "other"));
        assertEquals("https://sso/new" + "61946" + "tok" + "61947" + "61936", Utils.getSSOUrl("tok", "61936"));
        assertEquals("https://sso/cip" + "61946" + "tok" + "61947" + "61937", Utils.getSSOUrl("tok", "61937"));
        // R360 carries only the token.
        assertEquals("https://sso/r360" + "61945" + "tok", Utils.getSSOUrl("tok", "61934"));
    }

    @Test
    public void missingTokenOrActionGivesTheBootUrl() {
        assertEquals("61932", Utils.getSSOUrl(null, "other"));
        assertEquals("61932", Utils.getSSOUrl("61932", "other"));
        assertEquals("61932", Utils.getSSOUrl("tok", null));
        assertEquals("https://sso/v2" + "61949" + "tok" + "61950" + "scope", Utils.getSSOV2Url("tok", "scope"));
        assertEquals("61948", Utils.getSSOV2Url("tok", null));
    }
}
