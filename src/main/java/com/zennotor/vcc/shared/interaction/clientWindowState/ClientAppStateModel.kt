package com.zennotor.vcc.shared.interaction.clientWindowState

/**
 * A state of the client app window that is reported to the server (running or visibility).
 */
interface ClientAppStateModel
