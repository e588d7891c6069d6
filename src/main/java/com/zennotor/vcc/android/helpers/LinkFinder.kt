/*
 * Detects and removes links by matching text against one compiled pattern. findLinksInText
 * collects the matches, and the other methods build on it to test for links or strip them out.
 */
package com.zennotor.vcc.android.helpers

import com.ailleron.javax.inject.Inject
import com.ailleron.javax.inject.Singleton

import java.util.regex.Matcher
import java.util.regex.Pattern

import vfhrx.u

@Singleton
class LinkFinder @Inject constructor() {
    private val hrefPattern: Pattern = Pattern.compile(u.a(55935))
    private var hrefMatcher: Matcher? = null

    fun findLinksInText(text: String): Pair<String, List<String>> {
        // Also stores a fresh matcher in hrefMatcher; the boolean result is discarded.
        hasLink(text)
        val list = mutableListOf<String>()
        // Collects every non-overlapping match in order, keeping duplicates.
        hrefPattern.toRegex().findAll(text).forEach { list.add(it.value) }
        return Pair(text, list)
    }

    fun hasLink(text: String): Boolean {
        hrefMatcher = hrefPattern.matcher(text)
        return hrefMatcher!!.find()
    }

    /**
     * Also true for empty or whitespace-only text.
     */
    fun hasOnlyLink(text: String): Boolean {
        return stripFromLinks(text).isBlank()
    }

    fun stripFromLinks(text: String): String {
        var strippedText: String = text

        // Each match is replaced wherever it occurs, so a duplicate match simply repeats a
        // replacement already done.
        findLinksInText(text).second.forEach {
            strippedText = strippedText.replace(
                it, u.a(55943)
            )
        }

        return strippedText
    }
}
