/*
 * Callbacks reporting whether the service is within working hours, with a message when it is not.
 */
package com.zennotor.vcc.android.components.initializing.callbacks

interface OutOfWorkingHoursStateListener {

    fun onWithinWorkingHours()

    fun onOutOfWorkingHours(workingHoursMessage: String)

}
