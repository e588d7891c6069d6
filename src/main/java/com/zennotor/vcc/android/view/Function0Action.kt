/*
 * Adapts a Kotlin no-argument lambda to Action0, and call just runs the lambda.
 */
package com.zennotor.vcc.android.view

import com.zennotor.util.Action0

class Function0Action(private val function: () -> Unit) : Action0 {
    override fun call() {
        function.invoke()
    }
}
