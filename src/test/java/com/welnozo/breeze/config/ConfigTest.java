package com.welnozo.breeze.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
// The manifest's Application is app-UI code; this layer runs under a plain Application.
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class ConfigTest {

    /**
     * Config reads R.raw.config and R.raw.brze, then hashes the config text with
     * ServiceUtils.getSHA256. The algorithm's name is a hidden string, so the load stops there with
     * Config's own error and no instance is stored.
     */
    @Test
    public void loadReadsRawConfigAndStopsAtHiddenHashAlgorithm() {
        Config.instance = null;
        try {
            Config.getInstance(RuntimeEnvironment.getApplication());
            fail();
        } catch (RuntimeException e) {
            assertEquals("21207", e.getMessage());
        }
        assertNull(Config.instance);
    }
}
