/*
 * Turns emoticon text in chat messages into inline images. On first use the object fills two maps
 * once. emoticons links each compiled pattern to a drawable resource, and emoticonTags links a tag
 * to the emoticon text of one of those patterns. convertEmoticonTags rewrites tags into that text
 * in a plain String, and getSmiledText then finds every pattern in a CharSequence and covers each
 * match with an ImageSpan. Running convertEmoticonTags before getSmiledText lets tagged emoticons
 * become images as well.
 */
package com.zennotor.vcc.android.activities.fragments.chat

import android.content.Context
import android.text.Spannable
import android.text.style.ImageSpan

import com.zennotor.vcc.R

import java.util.HashMap
import java.util.regex.Pattern

import vfhrx.u

object TextEmoticonDecorator {
    private val spannableFactory = Spannable.Factory.getInstance()
    /**
     * Iterated in HashMap order, which is unspecified; when one match lies inside another, the
     * longer match wins in either order because of the span rule in addSmiles.
     */
    private val emoticons = HashMap<Pattern, Int>()
    /**
     * Maps a tag to emoticon text; each value is the exact string also given to addPattern, so a
     * converted tag matches a quoted pattern.
     */
    private val emoticonTags = HashMap<String, String>()

    init {
        addPattern(emoticons, u.a(14941), R.drawable.smiley)
        addPattern(emoticons, u.a(14942), R.drawable.smiley)

        addPattern(emoticons, u.a(14943), R.drawable.smiley_wink)
        addPattern(emoticons, u.a(14944), R.drawable.smiley_wink)

        addPattern(emoticons, u.a(14945), R.drawable.sad)
        addPattern(emoticons, u.a(14946), R.drawable.sad)

        addPattern(emoticons, u.a(14947), R.drawable.alien)
        addPattern(emoticons, u.a(14948), R.drawable.alien)

        addPattern(emoticons, u.a(14949), R.drawable.happy)
        addPattern(emoticons, u.a(14950), R.drawable.happy)
        addPattern(emoticons, u.a(14951), R.drawable.happy)
        addPattern(emoticons, u.a(14952), R.drawable.happy)
        addPattern(emoticons, u.a(14953), R.drawable.happy)
        addPattern(emoticons, u.a(14954), R.drawable.happy)
        addPattern(emoticons, u.a(14955), R.drawable.happy)
        addPattern(emoticons, u.a(14956), R.drawable.happy)
        addPattern(emoticons, u.a(14957), R.drawable.happy)
        addPattern(emoticons, u.a(14958), R.drawable.happy)
        addPattern(emoticons, u.a(14959), R.drawable.happy)

        addPattern(emoticons, u.a(14960), R.drawable.love)
        addPattern(emoticons, u.a(14961), R.drawable.love)
        addPattern(emoticons, u.a(14962), R.drawable.love)

        addPattern(emoticons, u.a(14963), R.drawable.suprised)
        addPattern(emoticons, u.a(14964), R.drawable.suprised)

        addPattern(emoticons, u.a(14965), R.drawable.angry)
        // Unlike the other entries, this one is compiled as a regular expression, so its
        // metacharacters take effect instead of being matched literally.
        addRegexPattern(emoticons, u.a(14966), R.drawable.angry)

        addPattern(emoticons, u.a(14967), R.drawable.heart)

        addPattern(emoticons, u.a(14968), R.drawable.crying)
        addPattern(emoticons, u.a(14969), R.drawable.crying)

        // Kept in locals because each of these strings is reused below as an emoticonTags value.
        val cupSmile = u.a(14970)
        addPattern(emoticons, cupSmile, R.drawable.cup)
        val cupSmile2 = u.a(14971)
        addPattern(emoticons, cupSmile2, R.drawable.cup)

        val leafSmile = u.a(14972)
        addPattern(emoticons, leafSmile, R.drawable.leaf)
        val leafSmile2 = u.a(14973)
        addPattern(emoticons, leafSmile2, R.drawable.leaf)
        val leafSmile3 = u.a(14974)
        addPattern(emoticons, leafSmile3, R.drawable.leaf)
        val leafSmile4 = u.a(14975)
        addPattern(emoticons, leafSmile4, R.drawable.leaf)

        val flowersSmile = u.a(14976)
        addPattern(emoticons, flowersSmile, R.drawable.flowers)

        val medalSmile = u.a(14977)
        addPattern(emoticons, medalSmile, R.drawable.medal)

        val sunSmile = u.a(14978)
        addPattern(emoticons, sunSmile, R.drawable.sun)
        val sunSmile2 = u.a(14979)
        addPattern(emoticons, sunSmile2, R.drawable.sun)
        val sunSmile3 = u.a(14980)
        addPattern(emoticons, sunSmile3, R.drawable.sun)
        val sunSmile4 = u.a(14981)
        addPattern(emoticons, sunSmile4, R.drawable.sun)

        val weddingSmile = u.a(14982)
        addPattern(emoticons, weddingSmile, R.drawable.wedding)
        val weddingSmile2 = u.a(14983)
        addPattern(emoticons, weddingSmile2, R.drawable.wedding)

        val christmasTreeSmile = u.a(14984)
        addPattern(emoticons, christmasTreeSmile, R.drawable.christmas_tree)

        val champagneSmile = u.a(14985)
        addPattern(emoticons, champagneSmile, R.drawable.champagne)

        val birthdaySmile = u.a(14986)
        addPattern(emoticons, birthdaySmile, R.drawable.birthday)

        val easterEggSmile = u.a(14987)
        addPattern(emoticons, easterEggSmile, R.drawable.easter_egg)

        val ladybugSmile = u.a(14988)
        addPattern(emoticons, ladybugSmile, R.drawable.ladybug)

        val winterSmile = u.a(14989)
        addPattern(emoticons, winterSmile, R.drawable.winter)

        // Tags exist only for the cup through winter emoticons; the face emoticons registered
        // above have no tag.
        emoticonTags.put(u.a(14990), cupSmile)
        emoticonTags.put(u.a(14991), cupSmile2)
        emoticonTags.put(u.a(14992), leafSmile)
        emoticonTags.put(u.a(14993), leafSmile2)
        emoticonTags.put(u.a(14994), leafSmile3)
        emoticonTags.put(u.a(14995), leafSmile4)
        emoticonTags.put(u.a(14996), flowersSmile)
        emoticonTags.put(u.a(14997), medalSmile)
        emoticonTags.put(u.a(14998), sunSmile)
        emoticonTags.put(u.a(14999), sunSmile2)
        emoticonTags.put(u.a(15000), sunSmile3)
        emoticonTags.put(u.a(15001), sunSmile4)
        emoticonTags.put(u.a(15002), weddingSmile)
        emoticonTags.put(u.a(15003), weddingSmile2)
        emoticonTags.put(u.a(15004), christmasTreeSmile)
        emoticonTags.put(u.a(15005), champagneSmile)
        emoticonTags.put(u.a(15006), birthdaySmile)
        emoticonTags.put(u.a(15007), easterEggSmile)
        emoticonTags.put(u.a(15008), ladybugSmile)
        emoticonTags.put(u.a(15009), winterSmile)
    }

    private fun addPattern(map: MutableMap<Pattern, Int>, smile: String, resource: Int) {
        // Pattern.quote makes every character of smile literal, so punctuation in an emoticon is
        // not read as regex syntax.
        val pattern = Pattern.compile(Pattern.quote(smile))
        map[pattern] = resource
    }

    private fun addRegexPattern(map: MutableMap<Pattern, Int>, smile: String, resource: Int) {
        val pattern = Pattern.compile(smile)
        map[pattern] = resource
    }

    private fun addSmiles(context: Context, spannable: Spannable): Boolean {
        var hasChanges = false
        for (entry in emoticons.entries) {
            val matcher = entry.key.matcher(spannable)
            while (matcher.find()) {
                // Image spans lying inside the match are replaced; a span reaching outside it keeps the match as text
                var set = true
                // Example: an earlier pattern put an image over [3,5). If this match is [2,6),
                // that span is removed and one image covers [2,6). If this match is [4,5), the
                // span starting at 3 reaches outside it, so the match stays text.
                for (span in spannable.getSpans(
                    matcher.start(),
                    matcher.end(),
                    ImageSpan::class.java
                )) {
                    if (spannable.getSpanStart(span) >= matcher.start()
                        && spannable.getSpanEnd(span) <= matcher.end()
                    ) {
                        spannable.removeSpan(span)
                    } else {
                        set = false
                        break
                    }
                }
                if (set) {
                    hasChanges = true
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match
                    // outside the image.
                    spannable.setSpan(
                        ImageSpan(context, entry.value),
                        matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // True if at least one ImageSpan was added.
        return hasChanges
    }

    @JvmStatic
    fun convertEmoticonTags(text: String): String {
        var newText: String = text
        // String.replace swaps every literal occurrence of each tag, one tag at a time; text
        // without tags comes back equal to the input.
        for (entry in emoticonTags.entries) {
            newText = newText.replace(entry.key, entry.value)
        }
        return newText
    }

    @JvmStatic
    fun getSmiledText(context: Context, text: CharSequence): Spannable {
        // The factory builds a new Spannable from text, so the images are set on that object
        // rather than on the caller's CharSequence.
        val spannable = spannableFactory.newSpannable(text)
        addSmiles(context, spannable)
        return spannable
    }
}
