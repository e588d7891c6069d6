/*
 * Converts a small markup subset into a SpannableStringBuilder. Text matching newLineRegex becomes
 * the system line separator. Each of three tag pairs gets a character span over its match, and its
 * tag text is then deleted. hrefPattern matches are replaced by their group-2 text and carry a
 * URLSpan to group 1, and bare web URLs also get URLSpans. hasUrl and extractUrls search plain
 * text with UrlFinder's pattern instead of Patterns.WEB_URL.
 */
package com.zennotor.vcc.android.util

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.Pair
import android.util.Patterns
import java.util.Stack
import java.util.regex.Matcher
import java.util.regex.Pattern
import vfhrx.u

class HtmlFormatWrapper : IHtmlFormatWrapper {
    /**
     * Each span here is a template that is never attached itself; makeSpannable attaches a wrapped
     * copy for each match.
     */
    private val supportedTags = listOf(
        SupportedTag(u.a(38474), StyleSpan(Typeface.BOLD)),
        SupportedTag(u.a(38475), UnderlineSpan()),
        SupportedTag(u.a(38476), StyleSpan(Typeface.ITALIC))
    )
    
    private val hrefPattern = Pattern.compile(u.a(38477))
    private val urlPattern = Patterns.WEB_URL
    private val newLineRegex = u.a(38478).toRegex()
    private val lineSeparator = System.getProperty(u.a(38479))
    private val urlFinder = UrlFinder()

    override fun fromHtml(html: String): Spanned? = makeSpannable(html)

    /**
     * Goes through toString, so any spans already on the input are dropped and only its text is
     * converted.
     */
    override fun fromHtml(html: Spanned): Spanned? = fromHtml(html.toString())
    private fun makeSpannable(text: String): SpannableStringBuilder {
        val newText = newLineRegex.replace(text, lineSeparator)
        val result = SpannableStringBuilder(newText)
        supportedTags.forEach { supportedTag ->
            val stack = Stack<Pair<Int, Int>>()
            // Spans are first set over the whole match, tags included. When the tag text is
            // deleted later, SpannableStringBuilder moves the span bounds with the edit.
            val matcher = Pattern.compile(supportedTag.regex).matcher(result)

            // All matches are collected before any span is set. setSpan does not change the text,
            // so popping from the stack only reverses the order of application, which does not
            // affect the result.
            while (matcher.find()) {
                stack.push(Pair(matcher.start(), matcher.end()))
            }

            while (!stack.isEmpty()) {
                val start = stack.pop()

                // A span object can be attached only once, so each match gets its own copy
                result.setSpan(
                    CharacterStyle.wrap(supportedTag.span),
                    start.first,
                    start.second,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            // Each deletion shifts the text after it, so the matcher is reset on the edited
            // builder and scans again from the start. For example, with 3-character tags at 0 and
            // 10, deleting 0..3 moves the second to 7, and the next find still reaches it.
            Pattern.compile("${u.a(38483)}${supportedTag.openingElement}")
                .matcher(result)
                .apply {
                    while (find()) {
                        result.delete(start(), end())
                        reset(result)
                    }
                }
            // Closing tags are removed in a separate pass that uses the same reset-after-delete
            // loop as the opening tags.
            Pattern.compile("${u.a(38483)}${supportedTag.closingElement}")
                .matcher(result)
                .apply {
                    while (find()) {
                        result.delete(start(), end())
                        reset(result)
                    }
                }
        }
        // group(1) becomes the URLSpan target and group(2) the visible text. The span is placed on
        // group 2's range, then replace rewrites the whole match as that text. Because the length
        // changed, the matcher is reset and scans from the start.
        hrefPattern.matcher(result).apply {
            while (find()) {
                result.setSpan(
                    URLSpan(group(1)),
                    start(2),
                    end(2),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                result.replace(start(), end(), group(2))
                reset(result)
            }
        }
        // This pass runs last, on the final text, and edits nothing, so the matcher continues past
        // each match without a reset.
        urlPattern.matcher(result).apply {
            while (find()) {
                result.setSpan(
                    URLSpan(group()),
                    start(),
                    end(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        return result
    }

    /**
     * Checks with UrlFinder.WEB_URL, not urlPattern, and returns true at the first match.
     */
    override fun hasUrl(text: CharSequence): Boolean {
        return urlFinder.WEB_URL
            .matcher(text)
            .find()
    }

    /**
     * Collects matches in the order they appear, keeping duplicates, and returns an empty list
     * when there are none.
     */
    override fun extractUrls(text: CharSequence): List<String> {
        val m: Matcher = urlFinder.WEB_URL.matcher(text)
        val urls = mutableListOf<String>()

        while (m.find()) {
            val url: String = m.group()
            urls.add(url)
        }
        return urls
    }

    /**
     * openingElement wraps element in angle brackets, for example "<x>" for element "x".
     * closingElement and regex put u.a fragments around these forms.
     */
    data class SupportedTag(val element: String, val span: CharacterStyle) {
        val openingElement get() = "<$element>"
        val closingElement get() = "${u.a(18071)}$element>"
        val regex get() = "${u.a(18072)}$openingElement${u.a(18073)}$closingElement"
    }
}
