/*
 * An immutable event carries a phone state as a free-form String, unvalidated here.
 */
package com.zennotor.vcc.android.events.device

data class PhoneStateEvent(val phoneState: String)
