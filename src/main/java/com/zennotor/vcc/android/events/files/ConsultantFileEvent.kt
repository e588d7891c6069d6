/*
 * Wraps one Type value; as a data class, events with equal types are equal.
 */
package com.zennotor.vcc.android.events.files

data class ConsultantFileEvent(val type: Type) {
    enum class Type {
        PERMISSION,
        TAKEPHOTO,
        FINISH,
        CANCEL,
        ERROR,
    }
}
