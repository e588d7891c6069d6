/*
 * Keeps one process-wide LibuiComponent, built in two stages: constructDependencies first creates
 * the core graph from the application context, an InteractionConfig wrapping the configuration and
 * a thread factory that reports failures to a local listener. It then builds the UI component on
 * the resulting CoreComponent. getUiComponent returns null until create or setUiComponent has run.
 */
package com.di;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.ailleron.timber.log.Timber;
import com.di.component.DaggerLibuiComponent;
import com.di.component.LibuiComponent;
import com.di.module.UiModule;
import com.zennotor.util.di.InjectionCoreContext;
import com.zennotor.util.di.component.CoreComponent;
import com.zennotor.util.di.module.CoreModule;
import com.zennotor.util.threading.SafeThreadFactory;
import com.zennotor.util.threading.ThrowableListener;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.android.launcher.LivebankConfiguration;

import unnamed.StringBuilderFactory;

import vfhrx.u;

public class InjectionContext {

    public static InjectionContext instance = new InjectionContext();

    public LibuiComponent uiComponent;


    public static void constructDependencies(Context context, LivebankConfiguration configuration) {
        // Keeps only the latest throwable; each handle call overwrites the previous one.
        ThrowableListener thrownExceptionsHandler = new ThrowableListener() {

            public Throwable internalThrowableInfo;

            @Override
            public Throwable getInternalThrowableInfo() {
                return this.internalThrowableInfo;
            }

            @Override
            public void handle(Throwable throwable) {
                handle(throwable, false);
            }

            @Override
            public void handle(Throwable throwable, boolean wasGcEnabled) {
                this.internalThrowableInfo = throwable;

                // Logs the cause of the throwable, not the throwable itself, with the flag as a
                // format argument.
                Timber.e(u.a(20916), wasGcEnabled, throwable.getCause());
            }
        };
        SafeThreadFactory safeThreadFactory = new SafeThreadFactory(thrownExceptionsHandler);

        // Must come before the UI step, which reads this graph back through
        // InjectionCoreContext.getCoreComponent().
        InjectionCoreContext.create(new CoreModule(
                context.getApplicationContext(),
                new InteractionConfig(configuration),
                safeThreadFactory
        ));

        //depends on CoreModule
        InjectionContext.create(new UiModule(context.getApplicationContext()), InjectionCoreContext.getCoreComponent());

        Timber.d(u.a(58936));
    }

    public static void create(UiModule uiModule, CoreComponent coreComponent) {
        // Overwrites any component already held, so calling it again discards the earlier graph.
        instance.uiComponent = DaggerLibuiComponent.builder()
                .uiModule(uiModule)
                .coreComponent(coreComponent)
                .build();
    }

    public static LibuiComponent getUiComponent() {
        return instance.uiComponent;
    }

    @VisibleForTesting
    public static void setUiComponent(LibuiComponent uiComponent) {
        instance.uiComponent = uiComponent;
        // The printed line ends with the holder's toString, not the new component's.
        System.out.println(StringBuilderFactory.newBuilder(u.a(58937)).append(instance.toString()).toString());
    }

}
