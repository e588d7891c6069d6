/*
 * Shows consultant text messages, and system messages with an empty author, as chat bubbles with a
 * time line. Binding sets the spanned message text and the time, calls handleLinks on the text
 * view, and then applies colors from the style provider's fast customization config. All colors
 * are applied again on every bind, so a recycled row always gets the current configuration.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.messageSpanned
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoConsultantMessageAdapterDelegate(
    private val context: Context,
    private val layoutInflater: LayoutInflater,
    private val styleProvider: IStyleProvider
) : AdapterDelegate<List<ChatMessage>> {

    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        // && binds tighter than ||, so every Consultant message matches, while a SystemInformation
        // message matches only when its author is empty.
        return items[position].source == ChatMessageSource.Consultant ||
                items[position].source == ChatMessageSource.SystemInformation && items[position].author.isEmpty()
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        val newItem = items[position]
        (holder as DemoConsultantMessageViewHolder).apply {

            contentText.text = newItem.messageSpanned(context)

            time.text = newItem.timeAsString

            // Called after the new text has been assigned, so it works on this message's text
            // rather than on text left over from a previous bind.
            contentText.handleLinks()

            applyCustomization(contentText, time, styleProvider)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DemoConsultantMessageViewHolder(
            layoutInflater.inflate(
                R.layout.demo_chat_consultant_message_row,
                parent,
                false
            )
        )
    }

    /**
     * Sets the bubble background, the message text color, the time color and the bubble border
     * color. All values are read from fastCustomizationConfig at the moment of the call.
     */
    private fun applyCustomization(
        consultantText: TextView,
        time: TextView,
        styleProvider: IStyleProvider
    ) {
        styleProvider.setViewBackgroundColor(
            consultantText,
            styleProvider.fastCustomizationConfig.clientChatBackgroundColor
        )
        styleProvider.setTextViewTextColor(
            consultantText,
            styleProvider.fastCustomizationConfig.clientChatAgentFontColor
        )
        styleProvider.setTextViewTextColor(
            time,
            styleProvider.fastCustomizationConfig.clientChatDetailsFontColor
        )
        // Runs after the background color call and targets the drawable that
        // consultantText.background returns at that point. Changing the order could tint a
        // different drawable.
        styleProvider.setDrawableStrokeColor(
            consultantText.background,
            styleProvider.fastCustomizationConfig.clientChatAgentMessageBorderColor
        )
    }

    /**
     * Looks up the bubble's views once, when the row is inflated; binding only uses contentText
     * and time.
     */
    class DemoConsultantMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: ViewGroup = itemView.findViewById(R.id.view_demo_chat_message_consultant_layout)
        val contentText: TextView = itemView.findViewById(R.id.view_demo_chat_message_consultant_text)
        val time: TextView = itemView.findViewById(R.id.view_demo_chat_message_consultant_time)
    }
}
