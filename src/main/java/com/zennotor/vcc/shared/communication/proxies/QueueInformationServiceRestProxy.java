package com.zennotor.vcc.shared.communication.proxies;

import com.zennotor.util.threading.ISafeThreadFactory;
import com.zennotor.vcc.android.interaction.model.InteractionConfig;
import com.zennotor.vcc.shared.communication.service.IQueueInformationService;

/**
 * Proxy of the server's QueueInformationService; the app calls none of its methods. The service
 * name is not known: the interface's name without its "I" stands in.
 */
public class QueueInformationServiceRestProxy extends RestProxyBase implements IQueueInformationService {
    public QueueInformationServiceRestProxy(IIonWrapper ionWrapper, InteractionConfig interactionConfig,
                                            IRestMessageInspector inspector, ISafeThreadFactory safeThreadFactory) {
        super(ionWrapper, interactionConfig, inspector, safeThreadFactory);
    }

    @Override
    public String getServiceName() {
        return IQueueInformationService.class.getSimpleName().substring(1);
    }
}
