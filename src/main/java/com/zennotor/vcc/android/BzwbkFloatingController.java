package com.zennotor.vcc.android;

import com.ailleron.reactivex.Observable;
import com.zennotor.vcc.android.events.files.CobrowsingMakeScreenShotEvent;
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider;
import com.zennotor.vcc.shared.business.file.VccCobrowsingFileUploadManager;
import com.zennotor.vcc.shared.communication.service.IClientOperationService;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider;
import com.zennotor.vcc.shared.interaction.FloatingController;
import com.zennotor.vcc.shared.interaction.IInteractionObject;

/**
 * Floating controller that is always available. Extends {@link FloatingController} in order to avoid duplicate code
 */
public class BzwbkFloatingController extends FloatingController {

    /**
     * Instantiates a new floating controller.
     *
     * @param screenShotEvents                    the screen shot events
     * @param interactionOperationsService        the interaction operations service
     * @param clientOperationService              the client operation service
     * @param cobrowsingFileUploadManager         the cobrowsing file upload manager
     * @param configurationProvider               the configuration provider
     * @param textResourcesProvider               the text resources provider
     * @param interactionObject                   the interaction object
     */
    public BzwbkFloatingController(final Observable<CobrowsingMakeScreenShotEvent> screenShotEvents, final IInteractionOperationsService interactionOperationsService, final IClientOperationService clientOperationService, final VccCobrowsingFileUploadManager cobrowsingFileUploadManager, final IClientApplicationConfigurationProvider configurationProvider, final ITextResourcesProvider textResourcesProvider, final IInteractionObject interactionObject) {
        // All dependencies are passed through unchanged. This class differs from its parent only
        // in isAvailable().
        super(screenShotEvents, interactionOperationsService, clientOperationService, cobrowsingFileUploadManager, configurationProvider, textResourcesProvider, interactionObject);
    }

    @Override
    public boolean isAvailable() {
        // This is unconditionally true, so no interaction state or configuration is consulted. The
        // controller is offered at all times.
        return true;
    }
}
