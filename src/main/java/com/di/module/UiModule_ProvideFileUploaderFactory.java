/*
 * Adapts UiModule.provideFileUploader to the Factory interface. get() resolves two inputs, the
 * transmission configuration and the upload-service wrapper, through their providers and passes
 * them to the module. The static proxy takes both values directly. Either path throws
 * NullPointerException with a decoded message if the module returns null.
 */
package com.di.module;

import com.ailleron.dagger.internal.Factory;
import com.ailleron.dagger.internal.Preconditions;
import com.ailleron.javax.inject.Provider;
import com.zennotor.vcc.android.feature.fileupload.FileUploadServiceWrapper;
import com.zennotor.vcc.android.feature.fileupload.FileUploader;
import com.zennotor.vcc.shared.business.file.IFileTransmissionConfiguration;

import strings.DecodedStrings;

public final class UiModule_ProvideFileUploaderFactory implements Factory<FileUploader> {
    public final UiModule module;

    /**
     * Usually fed by the binding from provideIFileTransmissionConfiguration, which reads the value
     * from the client configuration provider.
     */
    public final Provider<IFileTransmissionConfiguration> iFileTransmissionConfigurationProvider;

    /**
     * Supplies the wrapper around IFileUploadService that the uploader sends through.
     */
    public final Provider<FileUploadServiceWrapper> fileUploadServiceWrapperProvider;

    public UiModule_ProvideFileUploaderFactory(UiModule module,
                                               Provider<IFileTransmissionConfiguration> iFileTransmissionConfigurationProvider,
                                               Provider<FileUploadServiceWrapper> fileUploadServiceWrapperProvider) {
        this.module = module;
        this.iFileTransmissionConfigurationProvider = iFileTransmissionConfigurationProvider;
        this.fileUploadServiceWrapperProvider = fileUploadServiceWrapperProvider;
    }

    @Override
    public FileUploader get() {
        // Java evaluates arguments left to right, so the configuration provider is queried before
        // the wrapper provider; if the first throws, the second is never called.
        return Preconditions.checkNotNull(
                module.provideFileUploader(iFileTransmissionConfigurationProvider.get(),
                        fileUploadServiceWrapperProvider.get()),
                DecodedStrings.decode(35519));
    }

    /**
     * The parameter order matches the constructor and the module method: configuration first, then
     * the wrapper.
     */
    public static UiModule_ProvideFileUploaderFactory create(UiModule module,
                                                             Provider<IFileTransmissionConfiguration> iFileTransmissionConfigurationProvider,
                                                             Provider<FileUploadServiceWrapper> fileUploadServiceWrapperProvider) {
        return new UiModule_ProvideFileUploaderFactory(module, iFileTransmissionConfigurationProvider, fileUploadServiceWrapperProvider);
    }

    public static FileUploader proxyProvideFileUploader(UiModule instance,
                                                        IFileTransmissionConfiguration fileTransmissionConfiguration,
                                                        FileUploadServiceWrapper serviceWrapper) {
        // Forwards both arguments in the same order provideFileUploader declares them, then
        // applies the null check.
        return Preconditions.checkNotNull(instance.provideFileUploader(
                fileTransmissionConfiguration,
                serviceWrapper), DecodedStrings.decode(35518));
    }
}
