/*
 * Keeps the CoreComponent on one static instance: create builds it from a CoreModule,
 * getCoreComponent reads it, and setCoreComponent lets tests swap it.
 */
package com.zennotor.util.di;

import androidx.annotation.VisibleForTesting;

import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.util.di.component.DaggerCoreComponent;
import com.zennotor.util.di.module.CoreModule;

public class InjectionCoreContext {
    public CoreComponent coreComponent;

    public static InjectionCoreContext instance = new InjectionCoreContext();

    public static void create(CoreModule coreModule) {
        instance.coreComponent = DaggerCoreComponent.builder()
                .coreModule(coreModule)
                .build();
    }

    /**
     * Returns null until create or setCoreComponent has run; a later create replaces the stored
     * component.
     */
    public static CoreComponent getCoreComponent() {
        return instance.coreComponent;
    }

    @VisibleForTesting
    public static void setCoreComponent(CoreComponent coreComponent) {
        instance.coreComponent = coreComponent;
    }
}
