/*
 * Turns a chat message's text into a Spannable by parsing it as HTML with `HtmlHelper` and then
 * passing the result to `TextEmoticonDecorator` for emoticon decoration.
 */
@file:JvmName("ChatMessageExtKt")

package com.zennotor.vcc.android.view.chat

import android.content.Context
import android.text.Spannable
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.TextEmoticonDecorator
import com.zennotor.vcc.android.helpers.HtmlHelper

fun ChatMessage.messageSpanned(context: Context): Spannable = wrapString(context, text)

fun wrapString(context: Context, text: String): Spannable =
        TextEmoticonDecorator.getSmiledText(context, HtmlHelper.fromHtml(text))
