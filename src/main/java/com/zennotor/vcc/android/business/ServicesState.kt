/*
 * Media service states; parse turns true into RUNNING and false into STOPPED.
 */
package com.zennotor.vcc.android.business

enum class ServicesState {
    RUNNING,
    PAUSED,
    STOPPED;

    companion object {

        fun parse(input: Boolean): ServicesState {
            return if (input) RUNNING else STOPPED

        }
    }
}
