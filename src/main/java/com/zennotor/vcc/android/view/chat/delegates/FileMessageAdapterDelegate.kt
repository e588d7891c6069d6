/*
 * Renders chat rows for client and consultant attachments. On bind, the message view gets a
 * composite text of date, sender and message parts joined by a decoded separator, and the time
 * view gets the date part alone. Each part is obtained by passing a builder lambda to a getter on
 * the message's spannables object. setDynamicSize then styles the bubble and sets its margins by
 * screen orientation. The class is open so that subclasses can swap the avatar through
 * messageIconSrc.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView

import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.android.view.adapter.AdapterDelegate
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import strings.StringDecoder

open class FileMessageAdapterDelegate(private val context: Context,
									  val layoutInflater: LayoutInflater,
                                      private val textResourcesProvider: ITextResourcesProvider,
									  private val styleProvider: IStyleProvider) :
	AdapterDelegate<List<ChatMessage>>, SpannableContract {

	/**
	 * This is set on the avatar in every onBindViewHolder, so an override changes the icon for all
	 * rows this delegate binds.
	 */
	@DrawableRes
	open val messageIconSrc: Int = R.drawable.system_message_avatar

	override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
		val view =
			layoutInflater.inflate(R.layout.chat_consultant_message, parent, false)
		return AttachmentViewHolder(view)
	}

	/**
	 * Only the two attachment sources are claimed. Every other source is left to other delegates.
	 */
	override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
		return items[position].source == ChatMessageSource.ClientAttachment ||
				items[position].source == ChatMessageSource.ConsultantAttachment
	}

	override fun onBindViewHolder(
		items: List<ChatMessage>,
		position: Int,
		holder: RecyclerView.ViewHolder
	) {
		val item = items[position]
		val mHolder: AttachmentViewHolder = holder as AttachmentViewHolder

		mHolder.message.setText(createMessageText(item))
		mHolder.messageTime.setText(createDateSpan(item))

		mHolder.avatar.setImageResource(messageIconSrc)

		setDynamicSize(holder)
	}

	/**
	 * The builder lambda appends the parts in a fixed order: date, separator, sender, separator,
	 * message. Wrapping the builder in SpannableString keeps the spans of each part in the
	 * returned Spannable.
	 */
	fun createMessageText(chatMessage: ChatMessage): Spannable {

		return chatMessage.spannables.getMessageTextSpan {

			val spannableBuilder = SpannableStringBuilder()
			val separator = StringDecoder.decode(35661)

			spannableBuilder.append(createDateSpan(chatMessage))
				.append(separator)
			spannableBuilder.append(createSenderSpan(chatMessage))
				.append(separator)
			spannableBuilder.append(createMessageSpan(chatMessage))

			SpannableString(spannableBuilder)
		}
	}

	override fun createDateSpan(message: ChatMessage): Spannable {

		return message.spannables.getDateSpan {
			// With two arguments, setColorSpan resolves to the private overload that uses the
			// class's context. setFontfaceSpan goes to the override, which delegates to the
			// SpannableContract default.
			it.apply {
				setColorSpan(this, R.color.chat_message_system_date_color)
				setFontfaceSpan(context, this, R.string.chat_message_system_date_font)
			}
		}
	}

	override fun createSenderSpan(message: ChatMessage): Spannable {

		return message.spannables.getSenderSpan(message.author) {
			it.apply {
				setColorSpan(this, R.color.menu_button_text_color_pressed)
			}
		}
	}

	override fun createMessageSpan(message: ChatMessage): Spannable {

		return message.spannables.getMessageSpan {
			// The text comes from the text resources provider under a decoded key, not from the
			// message's author or time.
			val spannable = SpannableString(textResourcesProvider.getText(StringDecoder.decode(13317)))
			initMessageColor(message, spannable)
			spannable
		}
	}

	/**
	 * The agent font colour from the config is applied whatever the message source, so client
	 * attachments get it too.
	 */
	private fun initMessageColor(chatMessage: ChatMessage, message: Spannable) {

		styleProvider.setSpannableColor(message, styleProvider.fastCustomizationConfig.clientChatAgentFontColor)
	}

	/**
	 * The span covers the whole text, 0 to length. With INCLUSIVE_EXCLUSIVE, text inserted at the
	 * start later takes the colour, while text appended at the end does not.
	 */
	private fun setColorSpan(spannable: Spannable, @ColorRes colorRes: Int) {

		spannable.setSpan(ForegroundColorSpan(context.resources.getColor(colorRes)),
				0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
	}

	override fun setColorSpan(context: Context, spannable: Spannable, @ColorRes colorRes: Int) {
		super.setColorSpan(context, spannable, colorRes)
	}

	override fun setFontfaceSpan(context: Context, spannable: Spannable, fontRes: Int) {
		super.setFontfaceSpan(context, spannable, fontRes)
	}


	private fun setDynamicSize(holder: RecyclerView.ViewHolder?) {
		val mHolder = holder as AttachmentViewHolder
		val isPortrait = DeviceInfoHelper.isOrientationPortrait(context)

		// 12 dp is converted to pixels and truncated to a whole number before
		// SizeHelper.setIntValue adjusts it. The result becomes the left margin in both
		// orientations.
		val closerMargin = SizeHelper.setIntValue(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt().toDouble(), 2.0 , false)
		val furtherMargin = SizeHelper.setIntValue(context.resources.getDimension(R.dimen.client_message_margin).toInt().toDouble(), 20.0 , false)


		//set corner
		SizeHelper.setViewBackgroundCornerRadius(mHolder.messageBox, DeviceInfoHelper.getInt(R.integer.chat_message_radius).toDouble())
		// The corner radius, background and text colour are applied here, and the next block
		// repeats the same styling.
		styleProvider.setViewBackgroundColorAndStroke(mHolder.messageBox, styleProvider.fastCustomizationConfig.clientChatAgentBackgroundColor)
		styleProvider.setTextViewTextColor(mHolder.message, styleProvider.fastCustomizationConfig.clientChatAgentFontColor)



		SizeHelper.setViewBackgroundCornerRadius(mHolder.message, DeviceInfoHelper.getInt(R.integer.chat_message_radius).toDouble())
		styleProvider.setViewBackgroundColorAndStroke(mHolder.messageBox, styleProvider.fastCustomizationConfig.clientChatAgentBackgroundColor)
		//Text Color
		styleProvider.setTextViewTextColor(mHolder.message, styleProvider.fastCustomizationConfig.clientChatAgentFontColor)

		SizeHelper.setViewBackgroundCornerRadius(mHolder.messageBox, DeviceInfoHelper.getInt(R.integer.chat_message_radius).toDouble())
		//transparent color

		mHolder.message.setBackgroundColor(context.resources.getColor(R.color.transparent))

		mHolder.messageBox.setBackgroundColor(context.resources.getColor(R.color.transparent))
		// messageBox must sit in a RelativeLayout, or this cast throws.
		val mlpSingleTempLeft =
			mHolder.messageBox.layoutParams as RelativeLayout.LayoutParams

		// In landscape the right margin is furtherMargin. In portrait the right margin copies the
		// previous left margin, read before setMargins runs. For example, an old left margin of 16
		// px gives a right margin of 16 px, and the left becomes closerMargin.
		if (!isPortrait) {
			mlpSingleTempLeft.setMargins(
					closerMargin, mlpSingleTempLeft.topMargin,
					furtherMargin, mlpSingleTempLeft.bottomMargin
			)
		} else {
			mlpSingleTempLeft.setMargins(
					closerMargin, mlpSingleTempLeft.topMargin,
					mlpSingleTempLeft.leftMargin, mlpSingleTempLeft.bottomMargin
			)
		}
		// Assigning the params back makes the view pick up the changed margins on its next layout.
		mHolder.messageBox.layoutParams = mlpSingleTempLeft

		SizeHelper.setViewSizeSimple(mHolder.avatar, 12.0)

		//adjust text and layout size
		SizeHelper.setEditTextSize(mHolder.message, 3)
		// The message view gets a minimum width and height and a uniform padding through
		// SizeHelper. The time view below keeps zero padding.
		SizeHelper.setViewSizeMinimumWidth(mHolder.message, 100)
		SizeHelper.setViewSizeMinimumHeight(mHolder.message, 12)
		SizeHelper.setViewPadding(mHolder.message, 1.0, 1.0, 1.0, 1.0)

		SizeHelper.setEditTextSize(mHolder.messageTime, 3)
		SizeHelper.setViewPadding(mHolder.messageTime, 0.0, 0.0, 0.0, 0.0)

	}


}
