/*
 * Decides whether leaving the app should show an interaction notification. It combines the
 * continuous-chat setting with the current interaction type and state, reading all three injected
 * providers on every call, so the answer follows their current values.
 */
package com.zennotor.vcc.android.components.interaction.notificationstate

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton
import com.zennotor.vcc.android.interaction.objectcontrol.interactionstate.InteractionStateProvider
import com.zennotor.vcc.android.interaction.objectcontrol.interactiontype.InteractionTypeProvider
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.interaction.InteractionObjectState

@Singleton
class LivebankNotificationDisplayingLogic @Inject constructor(
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val interactionStateProvider: InteractionStateProvider,
    private val interactionTypeProvider: InteractionTypeProvider
) : NotificationDisplayingLogic {

    override fun shouldInteractionNotificationBeDisplayedOnExit(): Boolean {

        // With continuous chat off, the answer is always true. With it on, a Chat interaction
        // never gets one, and any other type gets one only while Initialized or OnCall. For
        // example, a non-chat interaction in any other state returns false.
        return if (!applicationConfigurationProvider.isContinousChatEnabled) true
        else (interactionTypeProvider.type != InteractionType.Chat &&
                (interactionStateProvider.getState() == InteractionObjectState.Initialized ||
                        interactionStateProvider.getState() == InteractionObjectState.OnCall))
    }

}
