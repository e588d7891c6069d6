/*
 * Declares no-argument accessors for the communication services, one method per service interface,
 * for a Dagger component to implement. Each call returns whatever binding the component's modules
 * supply for that interface, so callers depend only on the interfaces and never construct a
 * service themselves.
 */
package com.zennotor.util.di.component;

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
 * Every return type here needs a binding in any component that inherits this interface, or that
 * Dagger component will not compile.
 */
public interface BaseServicesCoreComponent {
    /**
     * Whether two calls return the same object depends on the scope of the binding in the modules,
     * not on this declaration.
     */
    IConfigurationService configurationService();

    IPingService pingService();

    IChatService chatService();

    IParticipantsInfoService participantsInfoService();

    IQueueInformationService queueInformationService();

    IClientBanService clientBanService();

    ITimeSynchronizationService timeSynchronizationService();

    ILogService logService();

    IMediaService mediaService();

    IMessengerService messengerService();

    IHyperLinkWithImageOperationService hyperLinkWithImageOperationService();

    IClientOperationService clientOperationService();

    IInteractionService interactionService();

    IInteractionSummaryService interactionSummaryService();

    IConferenceService conferenceService();

    IHashService hashService();

    /**
     * fileUploadService and fileStreamUploadService return separate types, so each needs its own
     * binding even if one class implements both.
     */
    IFileUploadService fileUploadService();

    IFileStreamUploadService fileStreamUploadService();

    ICryptoKeysService cryptoKeysService();

    ICustomerChatService customerChatService();

    ICustomerAvatarsService customerAvatarsService();

    ICustomerFileDownloadService customerFileDownloadService();

    ITermsService termsService();

    /**
     * Adding a method here obliges every inheriting component to bind the new type. Removing one
     * breaks any caller that reaches that service through the component.
     */
    IVccClientSessionService vccClientSessionService();

    IInteractionOperationsService interactionOperationsService();

    ISurveyOperationService surveyOperationService();

    /**
     * None of these methods takes arguments, so each service's dependencies must come from the
     * graph rather than from the caller.
     */
    IOnlineLegitimationService onlineLegitimationService();
}
