/*
 * Declares a package-level Long constant for animation duration, set to zero.
 */
package com.zennotor.vcc.android.activities.upgrade.contract

const val ANIM_DURATION: Long = 0L
