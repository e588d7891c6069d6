/*
 * Parses a raw closing reason string into a status code and optional parameters. Parsing runs once
 * in init, so both properties are already set once construction finishes. Any failure while
 * parsing falls back to a technical-disconnect code and fixed parameters.
 */
package com.zennotor.vcc.android.events.interaction.closing

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.rest.InteractionStatusCode
import vfhrx.u

/**
 * Equality and hashing use only reason, because the parsed properties are declared in the class
 * body.
 */
data class InteractionClosingEvent(private val reason: String){

    var interactionClosingParameters: String? = null
        private set

    var interactionStatusCode: InteractionStatusCode? = null
        private set

    init {
        this.parseReasonCode()
    }

    private fun parseReasonCode() {

        Timber.d(u.a(2053), reason)

        // A reason shorter than two characters makes substring throw, which lands in the fallback.
        try {
            // Strip the enclosing characters, then read the status code and parameters from the entries
            val temp = reason.substring(1, reason.length - 1).split(u.a(2054).toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            for (i in temp.indices){
                // If no entry contains either marker, both properties stay null.
                if(temp[i].contains(u.a(2057))){
                    val code = temp[i].split(u.a(2058).toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                    // valueOf throws on an unknown name, which also triggers the fallback; a later
                    // matching entry overwrites an earlier one.
                    interactionStatusCode = InteractionStatusCode.valueOf(code.substring(1, code.length - 1))
                }
                else if(temp[i].contains(u.a(2059))){
                    val parameters = temp[i].split(u.a(2058).toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                    interactionClosingParameters = parameters.substring(1, parameters.length - 1)
                }
            }
        }
        // Handling undefined reason error
        catch (e: Exception){
            interactionStatusCode = InteractionStatusCode.Disconnected_Technical
            interactionClosingParameters = u.a(2061)

            Timber.e(e, u.a(2062))
        }
    }
}
