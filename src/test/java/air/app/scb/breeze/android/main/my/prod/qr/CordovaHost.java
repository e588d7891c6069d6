package air.app.scb.breeze.android.main.my.prod.qr;

import android.Manifest;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** A Cordova host for plugin tests: an activity whose page view sits in a frame, and callbacks that keep what they get. */
public class CordovaHost {
    public final AppCompatActivity activity;
    public final View page;
    public final CordovaWebView webView;
    public final CordovaInterfaceImpl cordova;

    public CordovaHost(boolean cameraGranted) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        activity = controller.setup().get();
        if (cameraGranted) {
            shadowOf((Application) activity.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        }
        FrameLayout frame = new FrameLayout(activity);
        page = new View(activity);
        frame.addView(page);
        activity.setContentView(frame);
        webView = (CordovaWebView) Proxy.newProxyInstance(CordovaWebView.class.getClassLoader(), new Class<?>[]{CordovaWebView.class},
                (proxy, method, args) -> method.getName().equals("getView") ? page : method.getReturnType() == boolean.class ? false : null);
        cordova = new CordovaInterfaceImpl(activity);
    }

    public <T extends CordovaPlugin> T load(T plugin, String name) {
        plugin.privateInitialize(name, cordova, webView, new CordovaPreferences());
        return plugin;
    }

    public static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** A callback that records every result sent to the page. */
    public static class Page extends CallbackContext {
        public final List<PluginResult> results = new ArrayList<>();

        public Page() {
            super("cb", null);
        }

        @Override
        public void sendPluginResult(PluginResult pluginResult) {
            synchronized (results) {
                results.add(pluginResult);
                results.notifyAll();
            }
        }

        public PluginResult await() throws InterruptedException {
            long end = System.currentTimeMillis() + 5000;
            synchronized (results) {
                while (results.isEmpty() && System.currentTimeMillis() < end) {
                    results.wait(100);
                }
                return results.isEmpty() ? null : results.get(results.size() - 1);
            }
        }
    }
}
