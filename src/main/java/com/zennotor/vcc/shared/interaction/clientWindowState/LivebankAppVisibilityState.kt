/*
 * The mapper maps each value to the ClientWindowAppState of the same name.
 */
package com.zennotor.vcc.shared.interaction.clientWindowState

public enum class LivebankAppVisibilityState : ClientAppStateModel {

    Foreground,

    Background,

    NotChanged


}
