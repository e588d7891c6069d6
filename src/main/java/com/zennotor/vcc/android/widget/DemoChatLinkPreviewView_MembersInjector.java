/*
 * Populates three fields of an already built DemoChatLinkPreviewView: a style provider, a text
 * resources provider and a PreviewCacheManager. injectMembers resolves each provider once per call
 * and hands the value to the matching static setter, in the order style, text, cache. The setters
 * are public, so one field can be set without the others. Nothing is cached: injecting twice
 * replaces the fields with whatever the providers return the second time.
 */
package com.zennotor.vcc.android.widget;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.shared.configuration.IStyleProvider;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;

public final class DemoChatLinkPreviewView_MembersInjector implements MembersInjector<DemoChatLinkPreviewView> {
    public final Provider<IStyleProvider> styleProvider;

    public final Provider<ITextResourcesProvider> textResourcesProvider;

    public final Provider<PreviewCacheManager> previewCacheManagerProvider;

    public DemoChatLinkPreviewView_MembersInjector(Provider<IStyleProvider> styleProvider,
            Provider<ITextResourcesProvider> textResourcesProvider,
            Provider<PreviewCacheManager> previewCacheManagerProvider) {
        this.styleProvider = styleProvider;
        this.textResourcesProvider = textResourcesProvider;
        this.previewCacheManagerProvider = previewCacheManagerProvider;
    }

    @Override
    public void injectMembers(DemoChatLinkPreviewView instance) {
        injectStyleProvider(instance, styleProvider.get());
        injectTextResourcesProvider(instance, textResourcesProvider.get());
        // This runs last, so if the cache manager provider throws, the style and text fields are
        // already assigned and the view is left partly injected.
        injectPreviewCacheManager(instance, previewCacheManagerProvider.get());
    }

    public static MembersInjector<DemoChatLinkPreviewView> create(Provider<IStyleProvider> styleProvider,
            Provider<ITextResourcesProvider> textResourcesProvider,
            Provider<PreviewCacheManager> previewCacheManagerProvider) {
        return new DemoChatLinkPreviewView_MembersInjector(styleProvider, textResourcesProvider, previewCacheManagerProvider);
    }

    public static void injectPreviewCacheManager(DemoChatLinkPreviewView instance,
            PreviewCacheManager previewCacheManager) {
        // Plain field assignment; any previous value is overwritten without checks.
        instance.previewCacheManager = previewCacheManager;
    }

    public static void injectStyleProvider(DemoChatLinkPreviewView instance, IStyleProvider styleProvider) {
        instance.styleProvider = styleProvider;
    }

    public static void injectTextResourcesProvider(DemoChatLinkPreviewView instance,
            ITextResourcesProvider textResourcesProvider) {
        instance.textResourcesProvider = textResourcesProvider;
    }
}
