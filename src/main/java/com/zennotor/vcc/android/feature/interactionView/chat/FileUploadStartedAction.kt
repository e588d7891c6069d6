/*
 * Singleton chat action signalling that a file upload has started.
 */
package com.zennotor.vcc.android.feature.interactionView.chat

object FileUploadStartedAction : ChatActionModel
