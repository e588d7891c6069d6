/*
 * Holds a replaceable, nullable InteractionNavigator reference for callers to read.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation

interface InteractionNavigatorProvider {
    var interactionNavigator: InteractionNavigator?
}
