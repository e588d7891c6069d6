/*
 * Injects the single PreviewCacheManager field of an existing DemoChatPreviewFileView.
 * injectMembers asks the stored provider for a manager on each call and passes it to the static
 * setter. Callers may also use that setter directly to set the field without a provider.
 */
package com.zennotor.vcc.android.widget;

import com.ailleron.dagger.MembersInjector;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;

public final class DemoChatPreviewFileView_MembersInjector implements MembersInjector<DemoChatPreviewFileView> {
    public final Provider<PreviewCacheManager> previewCacheManagerProvider;

    public DemoChatPreviewFileView_MembersInjector(Provider<PreviewCacheManager> previewCacheManagerProvider) {
        this.previewCacheManagerProvider = previewCacheManagerProvider;
    }

    @Override
    public void injectMembers(DemoChatPreviewFileView instance) {
        injectPreviewCacheManager(instance, previewCacheManagerProvider.get());
    }

    public static MembersInjector<DemoChatPreviewFileView> create(
            Provider<PreviewCacheManager> previewCacheManagerProvider) {
        return new DemoChatPreviewFileView_MembersInjector(previewCacheManagerProvider);
    }

    public static void injectPreviewCacheManager(DemoChatPreviewFileView instance,
            PreviewCacheManager previewCacheManager) {
        // Overwrites any earlier value; null is accepted and stored.
        instance.previewCacheManager = previewCacheManager;
    }
}
