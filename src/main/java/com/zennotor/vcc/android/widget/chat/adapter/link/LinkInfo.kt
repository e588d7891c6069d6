/*
 * Holds a link's title and URL, with a text form that places each between decoded string pieces.
 */
package com.zennotor.vcc.android.widget.chat.adapter.link

import strings.StringDecoder.decode

data class LinkInfo(
    val title: String,
    val url: String
) {
    override fun toString(): String {
        return StringBuilder(decode(63188)).append(title).append(decode(63189))
            .append(url)
            .append(decode(63190))
            .toString()
    }
}
