// Stand-in for the Microblink SDK's scanning UI settings (native SDK, served by no registry): only the
// members that this project calls.
package com.microblink.uisettings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.microblink.fragment.overlay.components.settings.OverlayCameraSettings;
import com.microblink.view.recognition.ScanResultListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Settings of a scanning activity, kept as values under keys; they travel to the activity as intent
 * extras (whole numbers and parcelable values).
 */
public abstract class UISettings<T> {
    private final Map<String, Object> values = new HashMap<>();

    protected UISettings() {
    }

    protected UISettings(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) values.put(key, extras.get(key));
        }
    }

    public static String createKey(String prefix, String name) {
        return prefix + "." + name;
    }

    public abstract Class<?> getTargetActivity();

    public abstract T createOverlayController(Activity activity, ScanResultListener resultListener);

    public void saveToIntent(Intent intent) {
        for (Map.Entry<String, Object> e : values.entrySet()) {
            if (e.getValue() instanceof Integer) intent.putExtra(e.getKey(), (int) (Integer) e.getValue());
            else if (e.getValue() instanceof Parcelable) intent.putExtra(e.getKey(), (Parcelable) e.getValue());
        }
    }

    public OverlayCameraSettings getCameraSettings() {
        return new OverlayCameraSettings.Builder().build();
    }

    protected void putValue(String key, int value) {
        values.put(key, value);
    }

    protected void putValue(String key, Object value) {
        values.put(key, value);
    }

    protected Object getValue(String key) {
        return values.get(key);
    }

    protected int getIntValue(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }
}
