/*
 * An event with no payload whose equality and base type come only from the passed Type.
 */
package com.zennotor.vcc.android.events.onlinelegitimation

data class OnlineLegitimationGenericEvent(val genericEventType: GsbOnlineLegitimationEvent.Type) : GsbOnlineLegitimationEvent(genericEventType)
