/*
 * Renders system-type chat rows (warnings, out-of-hours notices, reconnecting, agent occupancy,
 * survey info and authored system information) through the AdapterDelegate contract. The adapter
 * asks isForViewType for each position, inflates a row with onCreateViewHolder, then fills it in
 * onBindViewHolder. Binding sets the message, time and an HTML header, whose text and visibility
 * each depend on the message source through two private helpers. It then applies colours from the
 * style provider's fast customization config.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.util.extensions.bindView
import com.zennotor.util.extensions.fromHtml
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.messageSpanned
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

class DemoSystemMessageAdapterDelegate(
	private val context: Context,
	private val layoutInflater: LayoutInflater,
	private val textResourcesProvider: ITextResourcesProvider,
	private val styleProvider: IStyleProvider
) : AdapterDelegate<List<ChatMessage>> {

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		val view =
			layoutInflater.inflate(R.layout.demo_chat_system_message_row, parent, false)
		return DemoSystemMessageViewHolder(view)
	}

	/**
	 * Position must be in range for items. A SystemInformation message with an empty author is not
	 * claimed here, so some other delegate has to handle it.
	 */
	override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
		return when (items[position].source) {
			ChatMessageSource.SystemWarning,
			ChatMessageSource.OutOfWorkingHours,
			ChatMessageSource.Reconnecting,
			ChatMessageSource.AgentOccupancy,
			ChatMessageSource.SurveyInfo -> true
			// system information is shown here only when it has an author
			ChatMessageSource.SystemInformation -> items[position].author.isNotEmpty()
			else -> false
		}
	}

	override fun onBindViewHolder(
		items: List<ChatMessage>,
		position: Int,
		holder: RecyclerView.ViewHolder
	) {
		val item = items[position]
		// The cast throws ClassCastException unless the adapter pairs this bind with a holder made
		// by this delegate's onCreateViewHolder.
		val mHolder = holder as DemoSystemMessageViewHolder
		mHolder.message.text = item.messageSpanned(context)

		mHolder.message.handleLinks()
		mHolder.time.text = item.timeAsString

		// For AgentOccupancy and SurveyInfo the title is hidden, but its text is still set on the
		// next line.
		mHolder.title.visibility = getHeaderVisibility(item)
		mHolder.title.text = getSystemMessageHeader(item).fromHtml()

		mHolder.title.handleLinks()

		// Colours are set on every bind because RecyclerView reuses holders, so a recycled row
		// must not keep older styling.
		styleProvider.setViewBackgroundColor(mHolder.messageLayout, styleProvider.fastCustomizationConfig.clientSystemMessageBackgroundColor)
		styleProvider.setTextViewTextColor(mHolder.message,  styleProvider.fastCustomizationConfig.clientSystemMessageFontColor)
		styleProvider.setTextViewTextColor(mHolder.title,  styleProvider.fastCustomizationConfig.clientSystemMessageFontColor)
		styleProvider.setTextViewTextColor(mHolder.time, styleProvider.fastCustomizationConfig.clientChatDetailsFontColor)

	}

	/**
	 * Reconnecting and OutOfWorkingHours get their own header keys, and every other source gets
	 * the generic system header. The returned string is parsed as HTML by the caller.
	 */
	private fun getSystemMessageHeader(chatMessage: ChatMessage): String {

		return when (chatMessage.source) {
			ChatMessageSource.Reconnecting -> textResourcesProvider
				.getText(ApplicationTextResourcesKey.MobileConversationChannelsReconnectingHeader)
			ChatMessageSource.OutOfWorkingHours -> textResourcesProvider
				.getText(ApplicationTextResourcesKey.OutOfWorkingHoursTitle)
			else -> textResourcesProvider.getText(ApplicationTextResourcesKey.SystemMessageHeader)
		}
	}

	private fun getHeaderVisibility(chatMessage: ChatMessage) = when (chatMessage.source) {
		ChatMessageSource.AgentOccupancy -> View.GONE
		ChatMessageSource.SurveyInfo -> View.GONE
		else -> View.VISIBLE
	}

	/**
	 * Each property binds its child view by id from the inflated row through the bindView
	 * delegate.
	 */
	class DemoSystemMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val messageLayout: LinearLayout by bindView(R.id.system_message_layout)
		val message: TextView by bindView(R.id.system_message_text)
		val title: TextView by bindView(R.id.system_message_title)
		val time: TextView by bindView(R.id.system_message_time)
	}
}
