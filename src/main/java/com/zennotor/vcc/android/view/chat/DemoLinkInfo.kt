/*
 * Immutable data class holding a link's name, hyperlink and `imageBytes` Int, compared by all
 * three fields.
 */
package com.zennotor.vcc.android.view.chat

data class DemoLinkInfo(
        val imageBytes: Int,
        val name: String,
        val hyperlink: String
)
