/*
 * Renders consultant chat rows, and system-information rows with an empty author, in a
 * RecyclerView list of ChatMessage items. onCreateViewHolder inflates the row and keeps its four
 * views in a holder. onBindViewHolder builds the message text from date, sender and message spans,
 * sets the time, avatar and link colour, and then applies margins, corner radius, colours and
 * sizes in setDynamicSize. Each span is requested from the message's spannables holder, which is
 * handed the code that builds it. All rows share one avatar bitmap, which only refreshAvatar
 * replaces.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.renderAvatar
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.activities.fragments.chat.TextEmoticonDecorator
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.HtmlHelper
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.helpers.Typefaces
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.android.view.chat.LivebankTypefaceSpan
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import ObfuscatedStrings.StringDecoder

/**
 * Acts as an AdapterDelegate for list items and as a SpannableContract that supplies the date,
 * message and sender spans.
 */
open class ConsultantMessageAdapterDelegate constructor(private val context: Context, 
		val layoutInflater: LayoutInflater, 
		private val avatarProvider: AvatarProvider, 
		private val textResourcesProvider: ITextResourcesProvider, 
		private val interactionObject: IInteractionObject, 
		val styleProvider: IStyleProvider) : AdapterDelegate<List<ChatMessage>>, SpannableContract {
	/**
	 * Rendered once at construction from the consultant host avatar; rows bound before a
	 * refreshAvatar call keep the earlier bitmap until they are bound again.
	 */
	var consultantAvatar: Bitmap? = renderAvatar(context, avatarProvider.getConsultantHostAvatar());

	/**
	 * Expects the ConsultantMessageViewHolder made by onCreateViewHolder, or the cast throws;
	 * because rows are recycled, every bind sets colours, margins and sizes again.
	 */
	private fun setDynamicSize(holder: RecyclerView.ViewHolder) {
		val viewHolder = holder as ConsultantMessageViewHolder
		val isOrientationPortrait = DeviceInfoHelper.isOrientationPortrait(context)
		// Converts 12 dp to pixels by multiplying by the screen density, for example 24 px at
		// density 2.0, and truncates the result to Int before SizeHelper scales it.
		val defaultLeftMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics)
		val newMarginLeftValue = SizeHelper.setIntValue(defaultLeftMargin.toInt().toDouble(), 2.0, false)
		val defaultRightMarginSize = context.resources.getDimension(R.dimen.client_message_margin).toInt()
		val newMarginRightValue = SizeHelper.setIntValue(defaultRightMarginSize.toDouble(), 20.0, false)
		SizeHelper.setViewBackgroundCornerRadius(viewHolder.messageBox, DeviceInfoHelper.getInt(R.integer.chat_message_radius).toDouble())
		styleProvider.setViewBackgroundColorAndStroke(viewHolder.messageBox, styleProvider.fastCustomizationConfig.clientChatAgentBackgroundColor)
		styleProvider.setTextViewTextColor(viewHolder.message, styleProvider.fastCustomizationConfig.clientChatAgentFontColor)
		val backgroundMessageBoxParams = viewHolder.messageBox.layoutParams as RelativeLayout.LayoutParams
		var rightMargin = newMarginRightValue
		if (isOrientationPortrait) {
			// The right margin copies the left margin still held in the params, read before
			// setMargins overwrites it: the layout's value on first bind, and the previously set
			// left margin on later binds.
			rightMargin = backgroundMessageBoxParams.leftMargin
		}

		// Top and bottom margins stay as they were.
		backgroundMessageBoxParams.setMargins(newMarginLeftValue, backgroundMessageBoxParams.topMargin, rightMargin, backgroundMessageBoxParams.bottomMargin)
		// Assigning the params back makes the view apply the changed margins.
		viewHolder.messageBox.layoutParams = backgroundMessageBoxParams
		SizeHelper.setViewSizeSimple(viewHolder.avatar, 12.0)
		SizeHelper.setEditTextSize(viewHolder.message, 3)
		SizeHelper.setViewSizeMinimumWidth(viewHolder.message, 100)
		SizeHelper.setViewSizeMinimumHeight(viewHolder.message, 12)
		SizeHelper.setViewPadding(viewHolder.message, 1.0, 1.0, 1.0, 1.0)
		SizeHelper.setEditTextSize(viewHolder.messageTime, 3)
		SizeHelper.setViewPadding(viewHolder.messageTime, 0.0, 0.0, 0.0, 0.0)
	}

	/**
	 * Used only for position 0: the date span, the string from StringDecoder.decode(38103), then
	 * the message span, with no sender.
	 */
	fun createDateMessageText(chatMessage: ChatMessage): Spannable {
		return chatMessage.spannables.getDateMessageSpan { 
		val dateMessageSpannable = SpannableStringBuilder()
		dateMessageSpannable.append(createDateSpan(chatMessage)).append(StringDecoder.decode(38103))
		dateMessageSpannable.append(createMessageSpan(chatMessage))
		SpannableString.valueOf(dateMessageSpannable) }
	}

	/**
	 * Used for every position after 0: the date, sender and message spans joined by the same
	 * decoded string.
	 */
	fun createDateSenderMessageText(chatMessage: ChatMessage): Spannable {
		return chatMessage.spannables.getDateSenderMessage { 
		val dateSenderMessageSpannable = SpannableStringBuilder()
		dateSenderMessageSpannable.append(createDateSpan(chatMessage)).append(StringDecoder.decode(10314))
		dateSenderMessageSpannable.append(createSenderSpan(chatMessage)).append(StringDecoder.decode(10314))
		dateSenderMessageSpannable.append(createMessageSpan(chatMessage))
		SpannableString(dateSenderMessageSpannable) }
	}

	/**
	 * The builder receives the span as it and styles it in place with the main colour and the
	 * consultant date font; the same span appears inside the message and in the separate time
	 * field.
	 */
	override fun createDateSpan(message: ChatMessage): Spannable {
		return message.spannables.getDateSpan { 
		this.styleProvider.setSpannableColor(it, styleProvider.fastCustomizationConfig.clientMainColor)
		this.setFontfaceSpan(this.context, it, R.string.chat_message_consultant_date_font) }
	}

	override fun createMessageSpan(message: ChatMessage): Spannable {
		// A null text means the consultant is typing, so the typing notice from the text resources
		// is shown instead.
		return if (message.text != null) {
			message.spannables.getMessageSpan { 
			// Parses the HTML and substitutes emoticons; the result must be a SpannableString, or
			// the cast throws ClassCastException.
			val msgWithEmoticon = TextEmoticonDecorator.getSmiledText(this.context, HtmlHelper.fromHtml(message.text)) as SpannableString
			// The span covers the whole text.
			msgWithEmoticon.setSpan(LivebankTypefaceSpan(StringDecoder.decode(47224), Typefaces.get(this.context, this.context.resources.getString(R.string.FontLight))), 0, msgWithEmoticon.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
			styleProvider.setSpannableColor(msgWithEmoticon, styleProvider.fastCustomizationConfig.clientChatAgentFontColor)
			msgWithEmoticon }
		} else {
			message.spannables.getMessageSpan { 
			val typingText = textResourcesProvider.getText(ApplicationTextResourcesKey.SecondPartyIsTypingMessage)
			val typingString = SpannableString(typingText)
			// Italic sets the typing notice apart from real messages.
			typingString.setSpan(StyleSpan(Typeface.ITALIC), 0, typingString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
			// With INCLUSIVE_EXCLUSIVE, text inserted at the start takes the span and text
			// appended at the end does not.
			typingString.setSpan(LivebankTypefaceSpan(StringDecoder.decode(47133), Typefaces.get(this.context, this.context.resources.getString(R.string.FontLight))), 0, typingString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
			styleProvider.setSpannableColor(typingString, styleProvider.fastCustomizationConfig.clientChatAgentFontColor)
			typingString }
		}

	}

	override fun createSenderSpan(message: ChatMessage): Spannable {
		// A non-blank author uses the consultant sender font. Otherwise the consultant's full name
		// is shown, or the decoded fallback if that name is null, with the client sender font
		// resource.
		return if (!message.author.isNullOrBlank()) {
			message.spannables.getSenderSpan(message.author) { 
			this.styleProvider.setSpannableColor(it, styleProvider.fastCustomizationConfig.clientMainColor)
			this.setFontfaceSpan(this.context, it, R.string.chat_message_consultant_sender_font) }
		} else {
			message.spannables.getSenderSpan(interactionObject.consultantFullNameNotTruncated ?: StringDecoder.decode(22933)) { 
			this.styleProvider.setSpannableColor(it, styleProvider.fastCustomizationConfig.clientMainColor)
			this.setFontfaceSpan(this.context, it, R.string.chat_message_client_sender_font) }
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		// attachToRoot is false because RecyclerView adds the row itself, while parent still
		// supplies the layout params.
		val view = this.layoutInflater.inflate(R.layout.chat_consultant_message, parent, false)
		return ConsultantMessageViewHolder(view)
	}

	fun refreshAvatar() {
		// Only replaces the field; rows already on screen change when they are next bound.
		consultantAvatar = renderAvatar(context, avatarProvider.getConsultantHostAvatar())
	}

	// System information without an author is shown as a consultant message
	override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
		// isEmpty is checked rather than isBlank, so a SystemInformation item whose author is only
		// whitespace is not handled by this delegate.
		return items[position].source == ChatMessageSource.Consultant 
		|| (items[position].source == ChatMessageSource.SystemInformation && items[position].author.isEmpty())
	}

	override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
		val consultantMessage = items[position]
		val viewHolder = holder as ConsultantMessageViewHolder
		// Position 0 omits the sender: item 0 shows date and text, and item 1 shows date, sender
		// and text.
		val messageSpan = if (position == 0) createDateMessageText(consultantMessage) else createDateSenderMessageText(consultantMessage)
		viewHolder.message.setText(messageSpan)
		val messageTimeSpan = createDateSpan(consultantMessage)
		viewHolder.messageTime.setText(messageTimeSpan)
		viewHolder.avatar.setImageBitmap(consultantAvatar)
		viewHolder.message.handleLinks()
		// Color.parseColor throws IllegalArgumentException if the configured main colour string
		// cannot be parsed.
		viewHolder.message.setLinkTextColor(Color.parseColor(styleProvider.fastCustomizationConfig.clientMainColor))
		setDynamicSize(holder)
	}

	/**
	 * Looks up the four views once per inflated row; each id must exist in
	 * chat_consultant_message, or the non-null properties fail during construction.
	 */
	class ConsultantMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val messageBox: RelativeLayout = itemView.findViewById(R.id.chat_consultant_message_box)
		val message: EditText = itemView.findViewById(R.id.message)
		val messageTime: EditText = itemView.findViewById(R.id.messageTime)
		val avatar: ImageView = itemView.findViewById(R.id.message_avatar)
	}

}
