/*
 * Holds a condition's text, whether it is obligatory, and its check state, which starts unchecked.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

data class OLPConditionModel(val content: String, val obligatory: Boolean, val userChecked: Boolean = false)
