package air.app.scb.breeze.android.main.my.prod.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import air.app.scb.breeze.android.main.my.prod.utils.secureSharedPreference.ObscuredSharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The token store of the lite login: values are kept encrypted and read back as written. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ObscuredSharedPreferencesTest {

    @Test
    public void valuesAreStoredEncryptedAndReadBack() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences plain = app.getSharedPreferences("test", Context.MODE_PRIVATE);
        ObscuredSharedPreferences prefs = new ObscuredSharedPreferences(app, plain);

        prefs.edit().putString("token", "abc123").putBoolean("enabled", true).commit();

        assertEquals("abc123", prefs.getString("token", null));
        assertTrue(prefs.getBoolean("enabled", false));
        assertNotEquals("abc123", plain.getString("token", null));
        assertEquals("fallback", prefs.getString("missing", "fallback"));
        assertFalse(prefs.getBoolean("missing", false));
    }
}
