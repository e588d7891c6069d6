package com.zennotor.vcc.android.events.onlinelegitimation

/**
 * Published when the consultant asks the client to start the online legitimation.
 */
class OnlineLegitimationStartRequestEvent
