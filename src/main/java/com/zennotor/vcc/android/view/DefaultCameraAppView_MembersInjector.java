/*
 * Injects an IStyleProvider into a DefaultCameraAppView, in the Dagger MembersInjector style.
 * injectMembers gets a value from the stored Provider on each call and assigns it directly to the
 * instance's styleProvider field.
 */
package com.zennotor.vcc.android.view;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.shared.configuration.IStyleProvider;

public final class DefaultCameraAppView_MembersInjector implements MembersInjector<DefaultCameraAppView> {
    public final Provider<IStyleProvider> styleProvider;

    public DefaultCameraAppView_MembersInjector(Provider<IStyleProvider> styleProvider) {
        this.styleProvider = styleProvider;
    }

    public static MembersInjector<DefaultCameraAppView> create(Provider<IStyleProvider> styleProvider) {
        return new DefaultCameraAppView_MembersInjector(styleProvider);
    }

    @Override
    public void injectMembers(DefaultCameraAppView instance) {
        injectStyleProvider(instance, styleProvider.get());
    }

    public static void injectStyleProvider(DefaultCameraAppView instance, IStyleProvider styleProvider) {
        instance.styleProvider = styleProvider;
    }
}
