/*
 * Sends the client's allow-or-refuse answer about an interaction type change through the
 * IInteractionOperationsService given at construction.
 */
package com.zennotor.vcc.shared.interaction;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.zennotor.util.Action0;
import com.zennotor.vcc.android.rest.ChangeInteractionTypeReason;
import com.zennotor.vcc.android.rest.InteractionType;
import com.zennotor.vcc.android.rest.InteractionTypeChangePermissionDecisionRequest;
import com.zennotor.vcc.shared.communication.service.IInteractionOperationsService;

@Singleton
public class ClientUpgradeService {
    public IInteractionOperationsService interactionOperationsService;

    @Inject
    public ClientUpgradeService(IInteractionOperationsService interactionOperationsService) {
        this.interactionOperationsService = interactionOperationsService;
    }

    /**
     * Builds a fresh request on each call, copying the allow flag, the new type and the reason
     * unchanged from the arguments. It passes Action0.EMPTY as the completion argument, so this
     * method gives its caller no way to react to the outcome.
     */
    public void submitDecision(InteractionType interactionType, ChangeInteractionTypeReason changeInteractionTypeReason, boolean allow) {
        com.zennotor.vcc.android.rest.InteractionTypeChangePermissionDecisionRequest decisionRequest = new InteractionTypeChangePermissionDecisionRequest();
        decisionRequest.setAllow(allow);
        decisionRequest.setNewInteractionType(interactionType);
        decisionRequest.setChangeReason(changeInteractionTypeReason);
        interactionOperationsService.decideOnInteractionTypeChangePermission(decisionRequest, Action0.EMPTY);
    }
}
