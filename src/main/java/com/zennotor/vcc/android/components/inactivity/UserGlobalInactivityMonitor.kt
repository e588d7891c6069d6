/*
 * Contract for reporting user taps to a single nullable global inactivity listener.
 */
package com.zennotor.vcc.android.components.inactivity

public interface UserGlobalInactivityMonitor {

    public fun notifyUserTap()

    public var listener: UserGlobalInactivityListener?
}
