/*
 * Receives the active or inactive result of each global tap-monitoring period.
 */
package com.zennotor.vcc.android.components.inactivity

interface UserGlobalInactivityListener {
    fun onUserActive()
    fun onUserInactive()
}
