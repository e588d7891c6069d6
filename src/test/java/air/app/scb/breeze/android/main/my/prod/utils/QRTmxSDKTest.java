package air.app.scb.breeze.android.main.my.prod.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import air.app.scb.breeze.android.main.my.prod.qr.CordovaHost;

import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Device profiling from the QR pay page. The action names and answer keys are hidden strings: with the
 * stand-in decoder, action 44022 configures, 44020 profiles with options and 44021 profiles for a session id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class QRTmxSDKTest {

    @Test
    public void pageConfiguresProfilingWithItsOrgAndServer() throws Exception {
        CordovaHost host = new CordovaHost(true);
        QRTmxSDK sdk = host.load(new QRTmxSDK(), "QRTmxSDK");

        CordovaHost.Page configured = new CordovaHost.Page();
        assertTrue(sdk.execute("44022", new JSONArray().put("org-1").put("fp.example.test"), configured));
        PluginResult result = configured.await();
        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        assertEquals("44025", result.getStrMessage());
    }

    @Test
    public void profilingAnswersThePageWithItsSessionAndStatus() throws Exception {
        // Android creates the manifest's providers when the process starts; Robolectric creates one only when its
        // authority is first resolved: resolving the FirebaseInitProvider's starts the default FirebaseApp.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("air.app.scb.breeze.android.main.my.prod.firebaseinitprovider").close();
        CordovaHost host = new CordovaHost(true);
        QRTmxSDK sdk = host.load(new QRTmxSDK(), "QRTmxSDK");
        sdk.execute("44022", new JSONArray().put("org-1").put("fp.example.test"), new CordovaHost.Page());

        CordovaHost.Page profiled = new CordovaHost.Page();
        assertTrue(sdk.execute("44020", new JSONArray().put("session-1"), profiled));
        PluginResult result = profiled.await();
        assertEquals(PluginResult.Status.OK.ordinal(), result.getStatus());
        JSONObject answer = new JSONObject(result.getMessage());
        assertEquals("session-1", answer.getString("8007"));
        assertEquals("TMX_OK", answer.getString("8008"));
    }

    @Test
    public void unknownActionIsNotHandled() throws Exception {
        CordovaHost host = new CordovaHost(true);
        QRTmxSDK sdk = host.load(new QRTmxSDK(), "QRTmxSDK");
        assertFalse(sdk.execute("scan", new JSONArray(), new CordovaHost.Page()));
    }
}
