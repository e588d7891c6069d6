package air.app.scb.breeze.android.main.my.prod.softtoken;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import air.app.scb.breeze.android.main.my.prod.qr.CordovaHost;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The soft-token plugin as the Cordova page calls it. Action names and answer keys are hidden strings
 * (with the stand-in decoder: 39564 stores, 39571 reads back under key 39574, 39555 rates a passcode).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CordovaSoftTokenPluginTest {

    @Test
    public void pageStoresAndReadsBackASecureValue() throws Exception {
        CordovaHost host = new CordovaHost(true);
        // secondary fingerprint cached where MySharedPreferences.getStringBySharedPreferences reads (hidden file name 35888)
        host.activity.getSharedPreferences("35888", Context.MODE_PRIVATE).edit().putString("6373", "secondary-fingerprint").commit();
        SecureStorageSdkWrapper.instance = null;
        CordovaSoftTokenPlugin plugin = host.load(new CordovaSoftTokenPlugin(), "CordovaSoftTokenPlugin");

        CordovaHost.Page stored = new CordovaHost.Page();
        CordovaSoftTokenPlugin.dispatchAction(plugin, "39564", new JSONArray().put("mapsKey").put("k-123"), stored);
        assertEquals(org.apache.cordova.PluginResult.Status.OK.ordinal(), stored.await().getStatus());

        SecureStorageSdkWrapper.instance = null;
        CordovaHost.Page read = new CordovaHost.Page();
        CordovaSoftTokenPlugin.dispatchAction(plugin, "39571", new JSONArray().put("mapsKey"), read);
        assertEquals("k-123", new JSONObject(read.await().getMessage()).getString("39574"));
    }

    @Test
    public void repeatedOrSequentialPasscodesAreWeak() throws Exception {
        CordovaHost host = new CordovaHost(true);
        CordovaSoftTokenPlugin plugin = host.load(new CordovaSoftTokenPlugin(), "CordovaSoftTokenPlugin");
        for (String[] c : new String[][]{{"111111", "true"}, {"123456", "true"}, {"975310", "false"}}) {
            CordovaHost.Page page = new CordovaHost.Page();
            CordovaSoftTokenPlugin.dispatchAction(plugin, "39555", new JSONArray().put(c[0]), page);
            assertEquals(c[0], Boolean.parseBoolean(c[1]), new JSONObject(page.await().getMessage()).getBoolean("39555"));
        }
    }
}
