/*
 * Provides an abstract base that tags each instance with a fixed Type. Each subclass passes that
 * Type into this constructor.
 */
package com.zennotor.vcc.android.events.onlinelegitimation

/**
 * This is not a data class, so equality here is by identity unless a subclass overrides it.
 */
abstract class GsbOnlineLegitimationEvent(val type: Type) {
    /**
     * Adding or reordering these constants shifts their ordinal values.
     */
    enum class Type {
        ONLINE_LEGITIMATION_BEGIN_PROCESS,
        ONLINE_LEGITIMATION_PERFORM_STEP,
        ONLINE_LEGITIMATION_FINISHED_PROCESS,
        PROCESS_PERMISSION_REQUEST,
        PROCESS_PERMISSION_USER_DECISION,
        ONLINE_LEGITIMATION_PHOTO_TAKE,
        ONLINE_LEGITIMATION_PHOTO_CANCEL,
        ONLINE_LEGITIMATION_SHARED_USER_DATA,
        ONLINE_LEGITIMATION_SESSION_AGREEMENT,
        ONLINE_LEGITIMATION_SEND_TERMS_TO_CLIENT,
        ONLINE_LEGITIMATION_BEGIN_TRANSFER_PROCESS,
        ONLINE_LEGITIMATION_TRANSFER_USER_DATA_PROCESS,
        ONLINE_LEGITIMATION_SWITCH_CAMERAS,
        ONLINE_LEGITIMATION_TERM_DATA_SEND,
    }
}
