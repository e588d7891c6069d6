package com.zennotor.vcc.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import air.app.scb.breeze.android.main.my.prod.activity.LiveBankLauncherActivity;
import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chat start as BaseActivity.startChatSession hands it on: LiveBankLauncherActivity, then LauncherActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class LiveBankLaunchTest {

    @Test
    public void launcherStopsWithoutServerAddress() {
        Application app = RuntimeEnvironment.getApplication();
        // BaseActivity.startChatSession: the SSO url under hidden key 24198. onResume needs BreezeApplication,
        // so the screen runs to onStart, where LauncherActivityStarter builds LauncherActivity's intent.
        Intent chat = new Intent(app, LiveBankLauncherActivity.class).putExtra("24198", "https://sso.example/x");
        LiveBankLauncherActivity liveBank = Robolectric.buildActivity(LiveBankLauncherActivity.class, chat).create().start().get();
        Intent launch = shadowOf(liveBank).getNextStartedActivity();
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(launch.hasExtra("61808"));

        // Hidden-string stop: the launch data goes in under hidden key 61808, BaseLauncherActivity reads the init
        // params under hidden key 6069 and the server address under 6026, so the address is null and the SSL
        // pinning set-up (module_flag_ssl_pinning) fails on its host while the dependencies are injected.
        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(LauncherActivity.class, launch).setup());
        assertEquals("setTrustedSettings", stop.getStackTrace()[0].getMethodName());
    }
}
