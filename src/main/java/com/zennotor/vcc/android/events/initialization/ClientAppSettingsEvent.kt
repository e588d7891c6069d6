package com.zennotor.vcc.android.events.initialization

/**
 * Published when the client application settings were downloaded.
 */
class ClientAppSettingsEvent
