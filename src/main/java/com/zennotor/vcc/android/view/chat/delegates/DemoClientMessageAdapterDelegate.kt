/*
 * Displays plain text chat messages written by the client, covering both Client and ClientGhost
 * sources. Binding fills the message text and time and colours a delivery indicator from the style
 * configuration. It decides whether the indicator shows by scanning the whole list for the newest
 * Client message. Bubble, text, timestamp and border colours are read from the style provider's
 * fastCustomizationConfig on every bind. The nested holder caches the row's views so that binding
 * does not search the layout again.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.BaseChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.messageSpanned
import com.zennotor.vcc.android.widget.DeliveryIndicatorView
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoClientMessageAdapterDelegate(
        private val context: Context,
        private val layoutInflater: LayoutInflater,
        private val styleProvider: IStyleProvider
) : AdapterDelegate<List<ChatMessage>> {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val row = layoutInflater.inflate(R.layout.demo_chat_client_message_row, parent, false)
        return DemoClientMessageViewHolder(row)
    }

    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        return when (items[position].source) {
            ChatMessageSource.Client, ChatMessageSource.ClientGhost -> true
            else -> false
        }
    }

    /**
     * Assumes the holder was created by this delegate's onCreateViewHolder, because the cast below
     * throws ClassCastException for any other holder type.
     */
    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        val item = items[position]
        holder as DemoClientMessageViewHolder

        holder.contentText.text = item.messageSpanned(context)
        holder.time.text = item.timeAsString
        holder.contentText.handleLinks()
        // Color.parseColor throws IllegalArgumentException if the configured colour string is not
        // a valid colour.
        holder.deliveryIndicator.setColor(Color.parseColor(styleProvider.fastCustomizationConfig.messageNotificationColor))
        holder.deliveryIndicator.visibility = if (item.isHistorical) View.INVISIBLE else View.VISIBLE
        // When hidden the indicator is GONE rather than INVISIBLE, so it takes no space in the
        // row.
        holder.deliveryIndicator.visibility = if (deliveryIndicatorShouldBeVisible(items, position)) View.VISIBLE else View.GONE
        holder.deliveryIndicator.isDelivered = item.isDelivered
        applyCustomization(holder.contentText, holder.time, styleProvider)
    }

    /**
     * Shows the indicator for a live message still awaiting delivery, and otherwise only on the
     * newest Client message, whether delivered or historical. Example: with Client messages at 1
     * and 3 and a ClientGhost at 4, the scan skips 4 and stops at 3. A delivered message at 1 is
     * then hidden and 3 is shown. A ClientGhost row never matches lastPosition, so it shows only
     * while live and undelivered.
     */
    private fun deliveryIndicatorShouldBeVisible(messages: List<ChatMessage>, position: Int): Boolean {
        // Precondition: the item at position must be a BaseChatMessage, or this cast throws.
        val message = messages[position] as BaseChatMessage
        var lastPosition: Int = -1
        // Starting the iterator at size places it past the last element, so previous() walks from
        // the end back to index 0.
        val iterator = messages.listIterator(messages.size)

        while (iterator.hasPrevious()) {
            val current = iterator.previous()

            if (current.source == ChatMessageSource.Client) {
                // After previous(), nextIndex() equals the index of the element just returned. If
                // there is no Client message, lastPosition stays -1 and never matches a position.
                lastPosition = iterator.nextIndex()
                break
            }
        }

        return (!message.isHistorical && message.isDelivered && lastPosition == position)
                || (!message.isHistorical && !message.isDelivered)
                || (message.isHistorical && lastPosition == position)
    }

    /**
     * Colours the text bubble background and text from the customer palette and sets the timestamp
     * colour. It then sets the border colour on the bubble's background drawable.
     */
    private fun applyCustomization(contentText: TextView, time: TextView, styleProvider: IStyleProvider)
    {
        // background
        styleProvider.setViewBackgroundColor(contentText, styleProvider.fastCustomizationConfig.clientChatCustomerBackgroundColor)
        // message color
        styleProvider.setTextViewTextColor(contentText, styleProvider.fastCustomizationConfig.clientChatCustomerFontColor)
        // time color
        styleProvider.setTextViewTextColor(time, styleProvider.fastCustomizationConfig.clientChatDetailsFontColor)

        styleProvider.setDrawableStrokeColor(contentText.background,
                styleProvider.fastCustomizationConfig.clientChatCustomerMessageBorderColor)
    }

    /**
     * Each findViewById runs once per inflated row. Every ID must exist in the inflated layout,
     * because a null lookup fails when it is assigned to these non-null properties.
     */
    class DemoClientMessageViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val layout: ViewGroup = itemView.findViewById(R.id.view_demo_chat_message_client_layout)
        val contentText: TextView = itemView.findViewById(R.id.view_demo_chat_message_client_text)
        val time: TextView = itemView.findViewById(R.id.view_demo_chat_message_client_time)
        val deliveryIndicator: DeliveryIndicatorView = itemView.findViewById(R.id.delivery_indicator)
    }
}
