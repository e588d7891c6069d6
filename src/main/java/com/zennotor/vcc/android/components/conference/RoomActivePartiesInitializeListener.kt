/*
 * Callback invoked after the room's active parties have been loaded.
 */
package com.zennotor.vcc.android.components.conference

interface RoomActivePartiesInitializeListener {
    fun roomActivePartiedInitialized()
}
