/*
 * Draws a date separator row for items whose source is DateSeparator. Binding formats the item's
 * time with CHAT_DATE_SEPARATOR_PATTERN and gives the date text and both side lines the same
 * details font color. The holder gets its views through bindView property delegates, unlike the
 * findViewById fields in the other delegates.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.format
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.shared.configuration.IStyleProvider

import vfhrx.u

class DemoDateSeparatorDelegate(
        private val layoutInflater: LayoutInflater,
        private val styleProvider: IStyleProvider
) : AdapterDelegate<List<ChatMessage>> {


    /**
     * Only the source is checked; the item's other fields do not affect which rows become
     * separators.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        return items[position].source == ChatMessageSource.DateSeparator
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        val date = items[position].time

        (holder as DemoDateSeparatorViewHolder).apply {
            // The separator text is built only from the item's time and the shared companion
            // pattern, so every separator row uses the same format.
            dateText.text = format(date, CHAT_DATE_SEPARATOR_PATTERN)

            styleProvider.setTextViewTextColor(
                dateText,
                styleProvider.fastCustomizationConfig.clientChatDetailsFontColor
            )
            // The lines use the same color as the date text, so the whole separator changes
            // together when clientChatDetailsFontColor is reconfigured.
            styleProvider.setViewBackgroundColor(
                leftLine,
                styleProvider.fastCustomizationConfig.clientChatDetailsFontColor
            )
            styleProvider.setViewBackgroundColor(
                rightLine,
                styleProvider.fastCustomizationConfig.clientChatDetailsFontColor
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return DemoDateSeparatorViewHolder(
                layoutInflater.inflate(
                        R.layout.demo_chat_date_separator,
                        parent,
                        false
                )
        )
    }

    class DemoDateSeparatorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The three fields are delegated to bindView with the separator layout's view IDs, so they
         * must exist in demo_chat_date_separator.
         */
        val dateText by bindView<TextView>(R.id.separator_date)
        val leftLine by bindView<View>(R.id.left_line)
        val rightLine by bindView<View>(R.id.right_line)
    }

    companion object {
        @JvmField
        val CHAT_DATE_SEPARATOR_PATTERN: String = u.a(26292)
    }
}
