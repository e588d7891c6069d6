/*
 * Adapts UiModule.provideFileUploadServiceWrapper to the Factory interface. get() resolves an
 * IFileUploadService through its provider and passes it to the module, which wraps it. The static
 * proxy takes the service directly, and both paths throw NullPointerException if the module
 * returns null.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.fileupload.FileUploadServiceWrapper;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;

import strings.DecodedStrings;

public final class UiModule_ProvideFileUploadServiceWrapperFactory implements Factory<FileUploadServiceWrapper> {
    public final UiModule module;

    /**
     * Resolved on every get(), so the wrapper receives whatever service instance the provider
     * returns at that moment.
     */
    public final Provider<IFileUploadService> fileUploadServiceProvider;

    public UiModule_ProvideFileUploadServiceWrapperFactory(UiModule module,
                                                           Provider<IFileUploadService> fileUploadServiceProvider) {
        this.module = module;
        this.fileUploadServiceProvider = fileUploadServiceProvider;
    }

    @Override
    public FileUploadServiceWrapper get() {
        // The service is fetched before the module call; a failure in the service provider
        // propagates out of get() unchanged.
        return Preconditions.checkNotNull(
                module.provideFileUploadServiceWrapper(fileUploadServiceProvider.get()),
                DecodedStrings.decode(9295));
    }

    public static UiModule_ProvideFileUploadServiceWrapperFactory create(UiModule module,
                                                                         Provider<IFileUploadService> fileUploadServiceProvider) {
        return new UiModule_ProvideFileUploadServiceWrapperFactory(module, fileUploadServiceProvider);
    }

    /**
     * For callers that already hold the service; no provider is involved.
     */
    public static FileUploadServiceWrapper proxyProvideFileUploadServiceWrapper(UiModule instance,
                                                                                IFileUploadService fileUploadService) {
        return Preconditions.checkNotNull(instance.provideFileUploadServiceWrapper(fileUploadService), DecodedStrings.decode(9294));
    }
}
