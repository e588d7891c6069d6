/*
 * Data class wrapping a nullable GeneralScreenDebugInfo, so equality and hashing follow that
 * single field.
 */
package com.zennotor.vcc.android.events.av

import com.zennotor.vcc.shared.media.adaptation.rapidadaptation.GeneralScreenDebugInfo
import unnamed.StringBuilderFactory
import strings.StringDecoder

data class OnScreenDebugEvent(
        val generalScreenDebugInfo: GeneralScreenDebugInfo?) {

    override fun toString(): String {
        // The text is the debug info placed between two decoded fragments.
        return StringBuilderFactory.create(StringDecoder.decode(45530)).append(generalScreenDebugInfo).append(StringDecoder.decode(45531)).toString()
    }
}
