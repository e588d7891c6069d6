package com.zennotor.vcc.android.communication

/**
 * The screen that listens to the host app's broadcasts while it is shown.
 */
interface ExternalAppCommunicationApiListener
