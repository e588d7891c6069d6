package com.di.module;

import android.app.Activity;
import android.content.Context;

import com.ailleron.dagger.Module;
import com.ailleron.dagger.Provides;

/**
 * The activity binding of the LiveBank UI component: the activity itself, as Activity and as the
 * UI Context (one instance for both).
 */
@Module
public class FragmentScopeModule {
    public final Activity activity;

    public FragmentScopeModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    public Activity provideActivity() {
        return activity;
    }

    @Provides
    public Context provideActivityContext() {
        return activity;
    }
}
