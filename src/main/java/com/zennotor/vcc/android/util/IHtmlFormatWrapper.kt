/*
 * Contract that HtmlFormatWrapper implements: markup-to-spans conversion from a String or a
 * Spanned, plus URL detection and extraction on plain text.
 */
package com.zennotor.vcc.android.util

import android.text.Spanned

interface IHtmlFormatWrapper {
    fun fromHtml(html: String): Spanned?
    fun fromHtml(html: Spanned): Spanned?
    fun hasUrl(text: CharSequence): Boolean
    fun extractUrls(text: CharSequence): List<String>
}
