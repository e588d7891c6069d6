package com.zennotor.vcc.android.helpers;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.vcc.shared.configuration.IClientSystemInfoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** Diagnostics: DeviceInfoHelper creates a stats task and executes it right away, every few seconds. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class CpuAndMemoryAndGcStatusAsyncTaskTest {

    @Test
    public void aTaskExecutedRightAfterItIsCreatedLogsTheStats() throws Exception {
        CoreComponent previous = InjectionCoreContext.getCoreComponent();
        InjectionCoreContext.setCoreComponent((CoreComponent) Proxy.newProxyInstance(CoreComponent.class.getClassLoader(),
                new Class<?>[]{CoreComponent.class}, (proxy, method, args) -> null));
        List<String> calls = new ArrayList<>();
        try {
            CpuAndMemoryAndGcStatusAsyncTask task = new CpuAndMemoryAndGcStatusAsyncTask(true);
            task.systemInfoProvider = (IClientSystemInfoProvider) Proxy.newProxyInstance(
                    IClientSystemInfoProvider.class.getClassLoader(), new Class<?>[]{IClientSystemInfoProvider.class},
                    (proxy, method, args) -> {
                        calls.add(method.getName());
                        return method.getName().equals("toString") ? "provider" : null;
                    });

            task.execute().get();
        } finally {
            InjectionCoreContext.setCoreComponent(previous);
        }

        assertTrue(calls.contains("logGcStats"));
    }
}
