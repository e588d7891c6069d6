package com.zennotor.util.di.module;

import android.content.Context;

import com.ailleron.dagger.Module;
import com.zennotor.util.threading.SafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;

/**
 * The core module of this build: {@link BaseCoreModule} with the default chat setup.
 */
@Module
public class CoreModule extends BaseCoreModule {
    public CoreModule(Context context, InteractionConfig config, SafeThreadFactory threadFactory) {
        super(context, config, threadFactory);
    }
}
