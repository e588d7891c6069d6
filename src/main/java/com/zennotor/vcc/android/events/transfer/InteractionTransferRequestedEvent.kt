package com.zennotor.vcc.android.events.transfer

/**
 * Published when the consultant requests a transfer of the interaction.
 */
class InteractionTransferRequestedEvent
