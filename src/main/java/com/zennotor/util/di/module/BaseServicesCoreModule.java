/*
 * Declares a dependency-injection module whose twenty-seven provider methods each bind one service
 * interface to a REST proxy implementation. Every provider receives the same four dependencies
 * from the object graph: an IIonWrapper, the InteractionConfig, an IRestMessageInspector and an
 * ISafeThreadFactory. It passes them unchanged, in that order, to the proxy constructor. The
 * module has no fields, so the providers share nothing except the objects the graph hands in.
 * Factory classes such as BaseServicesCoreModule_ProvideChatServiceFactory call these methods from
 * their get() and reject a null result.
 */
package com.zennotor.util.di.module;

import com.ailleron.dagger.Module;
import com.ailleron.dagger.Provides;
import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.proxies.ChatServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.ClientBanServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.ClientOperationServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.ConferenceServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.ConfigurationServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.CryptoKeysServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.CustomerAvatarsServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.CustomerChatServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.CustomerFileDownloadServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.FileStreamUploadServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.FileUploadServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.HashServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.HyperLinkWithImageOperationServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.IIonWrapper;
import com.zennotor.vcc.shared.communication.proxies.IRestMessageInspector;
import com.zennotor.vcc.shared.communication.proxies.InteractionOperationsServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.InteractionServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.InteractionSummaryServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.LogServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.MediaServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.MessengerServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.OnlineLegitimationServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.ParticipantsInfoServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.PingServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.QueueInformationServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.SurveyOperationServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.TermsServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.TimeSynchronizationServiceRestProxy;
import com.zennotor.vcc.shared.communication.proxies.VccClientSessionServiceRestProxy;
import com.zennotor.vcc.shared.communication.service.IChatService;
import com.zennotor.vcc.shared.communication.service.IClientBanService;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IConferenceService;
import com.zennotor.vcc.shared.communication.service.IConfigurationService;
import com.zennotor.vcc.shared.communication.service.ICryptoKeysService;
import com.zennotor.vcc.shared.communication.service.ICustomerAvatarsService;
import com.zennotor.vcc.shared.communication.service.ICustomerChatService;
import com.zennotor.vcc.shared.communication.service.ICustomerFileDownloadService;
import com.zennotor.vcc.shared.communication.service.IFileStreamUploadService;
import com.zennotor.vcc.shared.communication.service.IFileUploadService;
import com.zennotor.vcc.shared.communication.service.IHashService;
import com.zennotor.vcc.shared.communication.service.IHyperLinkWithImageOperationService;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.communication.service.IInteractionService;
import com.zennotor.vcc.shared.communication.service.IInteractionSummaryService;
import com.zennotor.vcc.shared.communication.service.ILogService;
import com.zennotor.vcc.shared.communication.service.IMediaService;
import com.zennotor.vcc.shared.communication.service.IMessengerService;
import com.zennotor.vcc.shared.communication.service.IOnlineLegitimationService;
import com.zennotor.vcc.shared.communication.service.IParticipantsInfoService;
import com.zennotor.vcc.shared.communication.service.IPingService;
import com.zennotor.vcc.shared.communication.service.IQueueInformationService;
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService;
import com.zennotor.vcc.shared.communication.service.ITermsService;
import com.zennotor.vcc.shared.communication.service.ITimeSynchronizationService;
import com.zennotor.vcc.shared.communication.service.IVccClientSessionService;

/**
 * Each provide method builds its result with its own `new` expression, so every invocation returns
 * a distinct proxy object. Sharing one proxy between several consumers is not arranged anywhere in
 * this class.
 */
@Module
public class BaseServicesCoreModule {

    /**
     * Binds IChatService to ChatServiceRestProxy. BaseServicesCoreModule_ProvideChatServiceFactory
     * calls this from both get() and proxyProvideChatService, so changing this signature means
     * changing both of those call sites.
     */
    @Provides
    public IChatService provideChatService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new ChatServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IClientBanService to ClientBanServiceRestProxy.
     * BaseServicesCoreModule_ProvideClientBanServiceFactory reaches it with values pulled from its
     * providers at get() time.
     */
    @Provides
    public IClientBanService provideClientBanService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new ClientBanServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IClientOperationService to ClientOperationServiceRestProxy.
     * BaseServicesCoreModule_ProvideClientOperationServiceFactory forwards here, and its null
     * check is the only guard on the returned object.
     */
    @Provides
    public IClientOperationService provideClientOperationService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new ClientOperationServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IConferenceService to ConferenceServiceRestProxy.
     * BaseServicesCoreModule_ProvideConferenceServiceFactory mirrors this parameter list, so
     * adding or reordering a parameter requires matching edits there.
     */
    @Provides
    public IConferenceService provideConferenceService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new ConferenceServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IConfigurationService to ConfigurationServiceRestProxy. No argument is checked here,
     * so a null dependency from the graph reaches the proxy constructor as it is.
     */
    @Provides
    public IConfigurationService provideConfigurationService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new ConfigurationServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds ICryptoKeysService to CryptoKeysServiceRestProxy. Callers see only the interface type,
     * so this line is the one place that fixes the implementation.
     */
    @Provides
    public ICryptoKeysService provideCryptoKeysService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new CryptoKeysServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds ICustomerAvatarsService to CustomerAvatarsServiceRestProxy, built from the four shared
     * dependencies in the standard order.
     */
    @Provides
    public ICustomerAvatarsService provideCustomerAvatarsService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new CustomerAvatarsServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds ICustomerChatService to CustomerChatServiceRestProxy. This is a separate binding from
     * IChatService, and each call still creates a new proxy.
     */
    @Provides
    public ICustomerChatService provideCustomerChatService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new CustomerChatServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds ICustomerFileDownloadService to CustomerFileDownloadServiceRestProxy. The same
     * InteractionConfig instance the graph supplies is passed straight through.
     */
    @Provides
    public ICustomerFileDownloadService provideCustomerFileDownloadService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new CustomerFileDownloadServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IFileStreamUploadService to FileStreamUploadServiceRestProxy. This is a separate
     * binding from IFileUploadService below, with the same dependencies.
     */
    @Provides
    public IFileStreamUploadService provideFileStreamUploadService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new FileStreamUploadServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IFileUploadService to FileUploadServiceRestProxy. The constructor takes the four
     * arguments positionally, and their distinct types let the compiler catch a misordering.
     */
    @Provides
    public IFileUploadService provideFileUploadService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new FileUploadServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IHashService to HashServiceRestProxy. The ISafeThreadFactory handed in is forwarded
     * unchanged.
     */
    @Provides
    public IHashService provideHashService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new HashServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IHyperLinkWithImageOperationService to HyperLinkWithImageOperationServiceRestProxy,
     * with no extra setup beyond construction.
     */
    @Provides
    public IHyperLinkWithImageOperationService provideHyperLinkWithImageOperationService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new HyperLinkWithImageOperationServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IInteractionOperationsService to InteractionOperationsServiceRestProxy. This is
     * distinct from the IInteractionService binding that follows.
     */
    @Provides
    public IInteractionOperationsService provideInteractionOperationsService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new InteractionOperationsServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IInteractionService to InteractionServiceRestProxy, built from the same four graph
     * dependencies as its neighbours.
     */
    @Provides
    public IInteractionService provideInteractionService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new InteractionServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IInteractionSummaryService to InteractionSummaryServiceRestProxy. The returned object
     * is not retained by the module.
     */
    @Provides
    public IInteractionSummaryService provideInteractionSummaryService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new InteractionSummaryServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds ILogService to LogServiceRestProxy. It takes the same IRestMessageInspector parameter
     * as every other provider in this module.
     */
    @Provides
    public ILogService provideLogService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new LogServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IMediaService to MediaServiceRestProxy. The method performs only the constructor call,
     * so any failure comes from that constructor.
     */
    @Provides
    public IMediaService provideMediaService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new MediaServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IMessengerService to MessengerServiceRestProxy, passing the four dependencies in the
     * shared order.
     */
    @Provides
    public IMessengerService provideMessengerService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new MessengerServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IOnlineLegitimationService to OnlineLegitimationServiceRestProxy. Like the rest, it is
     * a public method that can be called directly outside the graph.
     */
    @Provides
    public IOnlineLegitimationService provideOnlineLegitimationService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new OnlineLegitimationServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IParticipantsInfoService to ParticipantsInfoServiceRestProxy, with one new instance
     * per invocation.
     */
    @Provides
    public IParticipantsInfoService provideParticipantsInfoService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new ParticipantsInfoServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IPingService to PingServiceRestProxy. Its dependency list is identical to the other
     * providers', with nothing specific to this service.
     */
    @Provides
    public IPingService providePingService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new PingServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IQueueInformationService to QueueInformationServiceRestProxy, built straight from the
     * injected arguments.
     */
    @Provides
    public IQueueInformationService provideQueueInformationService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new QueueInformationServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds ISurveyOperationService to SurveyOperationServiceRestProxy. No argument is transformed
     * before construction.
     */
    @Provides
    public ISurveyOperationService provideSurveyOperationService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new SurveyOperationServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds ITermsService to TermsServiceRestProxy. The interface is the binding key, so consumers
     * depend on ITermsService rather than on the proxy class.
     */
    @Provides
    public ITermsService provideTermsService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new TermsServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds ITimeSynchronizationService to TimeSynchronizationServiceRestProxy, using the same
     * four-argument constructor shape.
     */
    @Provides
    public ITimeSynchronizationService provideTimeSynchronizationService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new TimeSynchronizationServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }

    /**
     * Binds IVccClientSessionService to VccClientSessionServiceRestProxy. It is the last provider
     * in this module and follows the identical pattern.
     */
    @Provides
    public IVccClientSessionService provideVccClientSessionService(
            IIonWrapper ionWrapper,
            InteractionConfig interactionConfig,
            IRestMessageInspector restMessageInspector,
            ISafeThreadFactory safeThreadFactory)
    {
        return new VccClientSessionServiceRestProxy(
                ionWrapper,
                interactionConfig,
                restMessageInspector,
                safeThreadFactory);
    }
}
