/*
 * One shared holder for the current InteractionNavigator, which stays null until some caller
 * assigns one.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton

@Singleton
class LivebankInteractionNavigatorProvider @Inject constructor() : InteractionNavigatorProvider {
    override var interactionNavigator: InteractionNavigator? = null
}
