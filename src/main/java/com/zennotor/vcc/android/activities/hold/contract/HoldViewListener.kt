/*
 * Callback type for hold views; it declares no methods, so it serves as a marker.
 */
package com.zennotor.vcc.android.activities.hold.contract

interface HoldViewListener {
}
