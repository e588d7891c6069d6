/*
 * Extends UiModule with two singleton bindings that both return the activity given to the
 * constructor, once typed as Activity and once as Context. The separate context argument goes only
 * to UiModule.
 */
package com.di.module;

import android.app.Activity;
import android.content.Context;

import com.ailleron.dagger.Provides;
import com.ailleron.javax.inject.Singleton;

@com.ailleron.dagger.Module
public class FragmentModule extends UiModule {

    public final Activity activity;

    /**
     * constructor based on Activity context (for ui)
     *
     * @param activity activity
     * @param context  context
     */
    public FragmentModule(Activity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Provides
    @Singleton
    public Activity provideActivity() {
        return activity;
    }

    @Provides
    @Singleton
    public Context provideActivityContext() {
        // The Context binding is the activity itself, not the constructor's context argument.
        return activity;
    }
}
