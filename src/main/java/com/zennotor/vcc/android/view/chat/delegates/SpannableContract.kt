/*
 * Declares the three span builders a chat row needs and provides default helpers that style an
 * entire Spannable, either with a colour resource or with a font loaded from the app assets.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorRes

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.view.chat.LivebankTypefaceSpan

import vfhrx.u

interface SpannableContract {
    fun createDateSpan(message: ChatMessage): Spannable

    fun createMessageSpan(message: ChatMessage): Spannable

    fun createSenderSpan(message: ChatMessage): Spannable


    /**
     * colorInt is a colour resource id, not an ARGB value; it is resolved through the context
     * resources before the span is applied over the full text.
     */
    fun setColorSpan(context: Context, spannable: Spannable, @ColorRes colorInt: Int) {
        spannable.setSpan(
            ForegroundColorSpan(
                context.resources.getColor(colorInt)
            ), 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The font string resource names an asset path, and each call creates a new Typeface from that
     * path.
     */
    fun setFontfaceSpan(context: Context, spannable: Spannable, font: Int) {
        val spanSenderFont = Typeface.createFromAsset(context.assets, context.getString(font))
        spannable.setSpan(
            LivebankTypefaceSpan(u.a(45872), spanSenderFont), 0, spannable.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}
