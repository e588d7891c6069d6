/*
 * Whether to keep the interaction type or switch it to audio or chat.
 */
package com.zennotor.vcc.android.components.initializing.viewcontrol.models

enum class ChangeInteractionTypeDecision {
    DontChange,
    ChangeToAudio,
    ChangeToChat
}
