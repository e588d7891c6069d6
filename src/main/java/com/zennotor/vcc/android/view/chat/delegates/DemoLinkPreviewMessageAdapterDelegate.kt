/*
 * Renders chat rows for consultant messages whose text contains a link. isForViewType claims a row
 * only when LinkFinder finds a link in non-blank consultant text, and onCreateViewHolder inflates
 * the row into a DemoLinkMessageViewHolder. onBindViewHolder sets the time, then chooses a
 * DemoChatLinkPreviewView display mode from the preview file name and from whether the text is
 * nothing but a link. Each bind path ends by applying colours from the style provider's fast
 * customization config.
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
import com.zennotor.vcc.android.helpers.LinkFinder
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.widget.DemoChatLinkPreviewView
import com.zennotor.vcc.shared.configuration.IStyleProvider
import vfhrx.u

/**
 * Renders consultant messages containing links,
 * with an optional link preview.
 *
 */
class DemoLinkPreviewMessageAdapterDelegate(context: Context, layoutInflater: LayoutInflater, styleProvider: IStyleProvider,
                                            linkFinder: LinkFinder) : AdapterDelegate<List<ChatMessage>> {
    private val context: Context
    private val layoutInflater: LayoutInflater
    private val linkFinder: LinkFinder
    private val styleProvider: IStyleProvider

    init {
        this.context = context
        this.layoutInflater = layoutInflater
        this.styleProvider = styleProvider
        this.linkFinder = linkFinder
    }

    /**
     * Colours the time with the chat-details font colour and passes the background, agent font and
     * link font colours to the preview view. It runs at the end of every bind path, so each bound
     * row gets these colours afresh.
     */
    private fun applyCustomization(time: TextView, linkPreviewView: DemoChatLinkPreviewView, styleProvider: IStyleProvider) {
        styleProvider.setTextViewTextColor(time, styleProvider.getFastCustomizationConfig().clientChatDetailsFontColor)
        linkPreviewView.applyCustomization(styleProvider.getFastCustomizationConfig().clientChatBackgroundColor,
            styleProvider.getFastCustomizationConfig().clientChatAgentFontColor, styleProvider.getFastCustomizationConfig().clientLinkFontColor)
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params resolve against it.
        return DemoLinkMessageViewHolder(layoutInflater.inflate(R.layout.demo_chat_link_preview_message_row, parent, false))
    }

    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        // The checks are ordered so the non-null assertions run only after text is known to be
        // non-null and non-blank; for example, a consultant message with text "  " is rejected
        // before hasLink is called.
        return items[position].source == ChatMessageSource.Consultant && items[position].text != null && !items[position].text!!.isBlank() && linkFinder.hasLink(items[position].text!!)
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        val message = items[position]
        val messageHolder = holder as DemoLinkMessageViewHolder
        messageHolder.messageTime.text = message.timeAsString
        val linkPreviewView = messageHolder.linkPreviewView

        // A null or empty preview file name always gives text-only, whatever the text holds.
        if (message.previewFileName == null || message.previewFileName!!.isEmpty()) {
            linkPreviewView.setDisplayMode(DemoChatLinkPreviewView.DisplayMode.TEXT_ONLY, message)
        } else {
            // Text that is only a link, with a usable preview file name, shows just the preview;
            // this path applies styling and returns early, so the styling call at the end does not
            // run a second time.
            if (linkFinder.hasOnlyLink(message.text) && message.previewFileName != null && message.previewFileName != u.a(20014) && message.previewFileName!!.isNotEmpty()) {
                linkPreviewView.setDisplayMode(DemoChatLinkPreviewView.DisplayMode.PREVIEW_ONLY, message)
                applyCustomization(messageHolder.messageTime, messageHolder.linkPreviewView, styleProvider)
                return
            } else {
                // Text with other content beside the link keeps both the text and the preview.
                if (!linkFinder.hasOnlyLink(message.text) &&
                    message.previewFileName != null && message.previewFileName != u.a(20014) && message.previewFileName!!.isNotEmpty()) {
                    linkPreviewView.setDisplayMode(DemoChatLinkPreviewView.DisplayMode.PREVIEW_WITH_TEXT, message)
                } else {
                    // Reached when the file name equals the value from u.a(20014), which gets the
                    // same text-only mode as having no preview.
                    linkPreviewView.setDisplayMode(DemoChatLinkPreviewView.DisplayMode.TEXT_ONLY, message)
                }
            }
        }
        applyCustomization(messageHolder.messageTime, messageHolder.linkPreviewView, styleProvider)
    }

    class DemoLinkMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once when the holder is created, so every bind reuses these references instead
         * of searching the view tree.
         */
        val linkPreviewView: DemoChatLinkPreviewView = itemView.findViewById<DemoChatLinkPreviewView>(R.id.link_preview_view)
        val messageTime: TextView = itemView.findViewById<TextView>(R.id.message_time)
    }
}
