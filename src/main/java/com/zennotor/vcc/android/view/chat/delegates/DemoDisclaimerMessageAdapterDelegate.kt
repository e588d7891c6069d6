/*
 * Shows chat messages whose source is Disclaimer as a single text row in a delegate-based
 * RecyclerView adapter. The adapter calls isForViewType to pick this delegate, onCreateViewHolder
 * to inflate the row and onBindViewHolder to fill it. Binding converts the message text from HTML,
 * calls handleLinks on the text view and then colours the text with the agent font colour from the
 * style provider.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.fromHtml
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoDisclaimerMessageAdapterDelegate(private val layoutInflater: LayoutInflater,
                                           private val styleProvider: IStyleProvider) : AdapterDelegate<List<ChatMessage>> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false, so the RecyclerView adds the row to the parent itself; the parent
        // is still passed so its layout params apply.
        val view = layoutInflater.inflate(R.layout.demo_chat_disclaimer_message_row, parent, false)

        return DemoDisclaimerMessageViewHolder(view)
    }

    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        return items[position].source == ChatMessageSource.Disclaimer
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        val item = items[position]
        // The cast relies on the adapter passing only holders made by this delegate's
        // onCreateViewHolder; any other holder type throws ClassCastException.
        val viewHolder = holder as DemoDisclaimerMessageViewHolder

        viewHolder.disclaimerMessage.text = (item.text).fromHtml()

        viewHolder.disclaimerMessage.handleLinks()
        // The colour is set on every bind, so a recycled row always gets the currently configured
        // colour.
        applyCustomization(viewHolder.disclaimerMessage, styleProvider)
    }

    private fun applyCustomization(disclaimerText: TextView, styleProvider: IStyleProvider) {
        styleProvider.setTextViewTextColor(disclaimerText,
                styleProvider.fastCustomizationConfig.clientChatAgentFontColor)
    }

    class DemoDisclaimerMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val disclaimerMessage: TextView by bindView(R.id.disclaimer_text)
    }
}
