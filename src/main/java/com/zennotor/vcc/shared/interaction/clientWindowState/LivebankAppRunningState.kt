/*
 * The mapper sends Resumed as Maximized and Finished as Minimized.
 */
package com.zennotor.vcc.shared.interaction.clientWindowState

public enum class LivebankAppRunningState : ClientAppStateModel {

    Resumed,

    Finished,

    NotChanged


}
