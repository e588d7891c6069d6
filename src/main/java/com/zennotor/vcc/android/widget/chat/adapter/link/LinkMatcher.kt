/*
 * Finds a link in chat text with a regex and opens a URL through an Android view intent.
 * findLinkInText relies on the matcher that hasLink stores in shared state, taking group 1 as the
 * address and group 2 as the label.
 */
package com.zennotor.vcc.android.widget.chat.adapter.link

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.regex.Matcher
import java.util.regex.Pattern
import strings.StringDecoder.decode

internal class LinkMatcher {

    private val hrefPattern = Pattern.compile(decode(15830))
    private lateinit var hrefMatcher: Matcher

    /**
     * Expects the text to contain a match; if find fails, group() throws IllegalStateException.
     */
    fun findLinkInText(text: String): LinkInfo {
        hasLink(text)
        val label = hrefMatcher.group(2).trim()
        val href = hrefMatcher.group(1).trim()
        return LinkInfo(label, href)
    }

    fun hasLink(text: String): Boolean {
        hrefMatcher = hrefPattern.matcher(text)
        return hrefMatcher.find()
    }

    fun openUrl(context: Context, url: String) {
        val uri = Uri.parse(url)
        context.startActivity(Intent(decode(15841), uri))
    }
}
