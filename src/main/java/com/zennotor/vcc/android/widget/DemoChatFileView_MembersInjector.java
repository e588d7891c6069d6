/*
 * Fills the injectable fields of an existing DemoChatFileView rather than creating the view.
 * injectMembers pulls one style provider and one text resources provider and assigns them through
 * the static inject methods. Other code may also call those methods directly to set a single
 * field. The fields stay unset until injectMembers runs.
 */
package com.zennotor.vcc.android.widget;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class DemoChatFileView_MembersInjector implements MembersInjector<DemoChatFileView> {
    public final Provider<IStyleProvider> styleProvider;

    public final Provider<ITextResourcesProvider> textResourcesProvider;

    public DemoChatFileView_MembersInjector(Provider<IStyleProvider> styleProvider,
            Provider<ITextResourcesProvider> textResourcesProvider) {
        this.styleProvider = styleProvider;
        this.textResourcesProvider = textResourcesProvider;
    }

    @Override
    public void injectMembers(DemoChatFileView instance) {
        injectStyleProvider(instance, styleProvider.get());
        injectTextResourcesProvider(instance, textResourcesProvider.get());
    }

    public static MembersInjector<DemoChatFileView> create(Provider<IStyleProvider> styleProvider,
            Provider<ITextResourcesProvider> textResourcesProvider) {
        return new DemoChatFileView_MembersInjector(styleProvider, textResourcesProvider);
    }

    public static void injectStyleProvider(DemoChatFileView instance, IStyleProvider styleProvider) {
        // Writes the field directly, so the field must not be private in DemoChatFileView; a null
        // argument is stored as is.
        instance.styleProvider = styleProvider;
    }

    public static void injectTextResourcesProvider(DemoChatFileView instance,
            ITextResourcesProvider textResourcesProvider) {
        instance.textResourcesProvider = textResourcesProvider;
    }
}
