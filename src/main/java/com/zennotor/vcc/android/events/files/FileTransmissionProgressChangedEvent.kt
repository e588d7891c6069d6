/*
 * Pairs a transmission UUID with an Int progress; a plain class, so equality is by identity.
 */
package com.zennotor.vcc.android.events.files

import java.util.UUID

class FileTransmissionProgressChangedEvent(val transmissionId: UUID, val currentProgress: Int)
