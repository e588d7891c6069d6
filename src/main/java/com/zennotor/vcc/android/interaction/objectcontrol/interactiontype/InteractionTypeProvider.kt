/*
 * Contract for holding the current interaction type, streaming its changes and flagging whether
 * the last assignment changed it.
 */
package com.zennotor.vcc.android.interaction.objectcontrol.interactiontype

import com.ailleron.reactivex.Observable
import com.zennotor.vcc.android.rest.InteractionType

interface InteractionTypeProvider {
    var type: InteractionType
    val typeChangesStream: Observable<InteractionType>

    var hasChanged:Boolean
}
