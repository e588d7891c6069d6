/*
 * Callbacks for an inactivity warning and for the inactivity time running out.
 */
package com.zennotor.vcc.android.components.inactivity

public interface UserInactivityListener {

    public fun onUserInactivityWarning()

    public fun onUserInactivityTimeElapsed()

}
