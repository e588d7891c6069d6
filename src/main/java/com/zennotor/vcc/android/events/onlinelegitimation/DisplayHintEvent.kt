/*
 * Wraps one HintDto in a data class that exposes it as a public property.
 */
package com.zennotor.vcc.android.events.onlinelegitimation

import com.zennotor.vcc.android.rest.HintDto

data class DisplayHintEvent(val dto: HintDto)
