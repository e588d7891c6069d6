/*
 * Holds one label and content pair as immutable data, either of which may be null.
 */
package com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local

data class OLPClientDataModel(val label: String?, val content: String?)
