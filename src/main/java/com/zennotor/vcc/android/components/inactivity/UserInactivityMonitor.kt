/*
 * Contract for reporting user taps and for attaching and detaching any number of inactivity
 * listeners.
 */
package com.zennotor.vcc.android.components.inactivity

public interface UserInactivityMonitor {

    public fun notifyUserTap()

    public fun attachUserInactivityListener(userInactivityListener: UserInactivityListener)

    public fun detachUserInactivityListener(userInactivityListener: UserInactivityListener)
}
