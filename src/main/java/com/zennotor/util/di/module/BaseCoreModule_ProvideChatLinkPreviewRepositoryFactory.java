/*
 * Builds a ChatLinkPreviewRepository from a link service and a preview cache manager, resolving
 * each from its own Provider only when get() runs and then handing both to the module. The
 * constructor and create only store the three references, so building the factory never touches
 * the dependencies. A null repository from the module is rejected by Preconditions.checkNotNull
 * before it is returned.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatLinkPreviewRepository;
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager;
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService;

import ObfuscatedStrings.StringDecoder;

public final class BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory implements Factory<ChatLinkPreviewRepository> {
  public final BaseCoreModule module;

  /**
   * Held as a Provider rather than a resolved service, so the service is looked up once per get()
   * call and not when the factory is built.
   */
  public final Provider<IHyperLinkWithImageOperationService> linkServiceProvider;

  public final Provider<PreviewCacheManager> previewCacheManagerProvider;

  public BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory(BaseCoreModule module,
      Provider<IHyperLinkWithImageOperationService> linkServiceProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    this.module = module;
    this.linkServiceProvider = linkServiceProvider;
    this.previewCacheManagerProvider = previewCacheManagerProvider;
  }

  @Override
  public ChatLinkPreviewRepository get() {
    // The link service is resolved before the cache manager, and both are fetched again on each
    // call; unless the providers or the module reuse instances, every get() can produce a new
    // repository.
    ChatLinkPreviewRepository provided = module.provideChatLinkPreviewRepository(linkServiceProvider.get(), previewCacheManagerProvider.get());
    return Preconditions.checkNotNull(provided,StringDecoder.decode(25288));
  }

  public static BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory create(BaseCoreModule module,
      Provider<IHyperLinkWithImageOperationService> linkServiceProvider,
      Provider<PreviewCacheManager> previewCacheManagerProvider) {
    return new BaseCoreModule_ProvideChatLinkPreviewRepositoryFactory(module, linkServiceProvider, previewCacheManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, for callers that bypass the Provider layer; it
   * applies the same null check as get().
   */
  public static ChatLinkPreviewRepository proxyProvideChatLinkPreviewRepository(
      BaseCoreModule instance,
      IHyperLinkWithImageOperationService linkService, PreviewCacheManager previewCacheManager) {
    return Preconditions.checkNotNull(instance.provideChatLinkPreviewRepository(linkService, previewCacheManager),StringDecoder.decode(25287));
  }
}
