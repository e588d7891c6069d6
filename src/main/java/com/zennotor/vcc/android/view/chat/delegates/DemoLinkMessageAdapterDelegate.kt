/*
 * Shows Consultant messages that contain a link as a preview row with a title, a URL and a time,
 * and opens the URL when the row is tapped. One LinkMatcher does both jobs: isForViewType calls
 * hasLink to claim the row, and onBindViewHolder calls findLinkInText to get the title and URL to
 * show and open. Background and text colours come from the style provider and are reapplied on
 * every bind.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ailleron.javax.inject.Inject
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.widget.chat.adapter.link.LinkMatcher
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.configuration.IStyleProvider

class DemoLinkMessageAdapterDelegate(private val context: Context,
                                     private val layoutInflater: LayoutInflater,
                                     private val styleProvider: IStyleProvider) : AdapterDelegate<List<ChatMessage>> {

    /**
     * This field is set by injection, and because it is lateinit, reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var applicationConfigurationProvider: IClientApplicationConfigurationProvider

    /**
     * One matcher per delegate instance, shared by the view-type check and by binding.
     */
    private var linkMatcher: LinkMatcher = LinkMatcher()

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.demo_chat_link_message_row, parent, false)

        return DemoLinkMessageViewHolder(view)
    }

    /**
     * The checks short-circuit in order, so hasLink is only called for Consultant messages whose
     * text is not null or blank.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        return items[position].source == ChatMessageSource.Consultant
                && !items[position].text.isNullOrBlank()
                && linkMatcher.hasLink(items[position].text)
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        val item = items[position]
        val viewHolder = holder as DemoLinkMessageViewHolder
        // Binding relies on isForViewType having already confirmed that the text contains a link.
        val linkInfo = linkMatcher.findLinkInText(item.text)

        viewHolder.websiteTitle.text = linkInfo.title
        viewHolder.websiteUrl.text = linkInfo.url

        viewHolder.messageTime.text = item.timeAsString

        // Setting the listener on every bind replaces any listener left on a recycled row, and it
        // captures this bind's URL.
        holder.itemView.setOnClickListener { linkMatcher.openUrl(context, linkInfo.url) }

        applyCustomization(viewHolder.container, viewHolder.websiteTitle, viewHolder.websiteUrl,
                viewHolder.messageTime, styleProvider)
    }

    private fun applyCustomization(container: View, websiteTitle: TextView, websiteUrl: TextView, time: TextView,
                                   styleProvider: IStyleProvider) {
        styleProvider.setViewBackgroundColor(container,
                styleProvider.fastCustomizationConfig.clientChatBackgroundColor)
        styleProvider.setTextViewTextColor(websiteTitle,
                styleProvider.fastCustomizationConfig.clientChatAgentFontColor)
        styleProvider.setTextViewTextColor(websiteUrl,
                styleProvider.fastCustomizationConfig.clientLinkFontColor)
        styleProvider.setTextViewTextColor(time,
                styleProvider.fastCustomizationConfig.clientChatAgentFontColor)

        // The flags are assigned, not combined, so any paint flags the view already had are
        // replaced by underline alone.
        websiteUrl.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    }

    class DemoLinkMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once when the holder is built, and a layout missing any of these ids
         * fails there on the non-null assignment.
         */
        val container: ConstraintLayout = itemView.findViewById(R.id.constraint_layout)
        val websiteTitle: TextView = itemView.findViewById(R.id.website_title)
        val websiteUrl: TextView = itemView.findViewById(R.id.website_url)
        val messageTime: TextView = itemView.findViewById(R.id.message_time)
    }
}
