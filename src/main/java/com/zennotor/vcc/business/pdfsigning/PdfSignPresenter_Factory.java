/*
 * Builds PdfSignPresenter instances from providers of the interaction configuration, the file
 * upload service and the chat component. The providers are stored unused until get(), which
 * resolves each one once and returns a new presenter on every call. create is a static equivalent
 * of the constructor.
 */
package com.zennotor.vcc.business.pdfsigning;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.components.chat.ChatComponent;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;

public final class PdfSignPresenter_Factory implements Factory<PdfSignPresenter> {
  public final Provider<InteractionConfig> interactionConfigProvider;

  public final Provider<IFileUploadService> fileUploadServiceProvider;

  public final Provider<ChatComponent> chatComponentProvider;

  public PdfSignPresenter_Factory(Provider<InteractionConfig> interactionConfigProvider,
      Provider<IFileUploadService> fileUploadServiceProvider,
      Provider<ChatComponent> chatComponentProvider) {
    this.interactionConfigProvider = interactionConfigProvider;
    this.fileUploadServiceProvider = fileUploadServiceProvider;
    this.chatComponentProvider = chatComponentProvider;
  }

  @Override
  public PdfSignPresenter get() {
    return new PdfSignPresenter(
        interactionConfigProvider.get(),
        fileUploadServiceProvider.get(),
        chatComponentProvider.get());
  }

  public static PdfSignPresenter_Factory create(
      Provider<InteractionConfig> interactionConfigProvider,
      Provider<IFileUploadService> fileUploadServiceProvider,
      Provider<ChatComponent> chatComponentProvider) {
    return new PdfSignPresenter_Factory(interactionConfigProvider, fileUploadServiceProvider, chatComponentProvider);
  }
}
