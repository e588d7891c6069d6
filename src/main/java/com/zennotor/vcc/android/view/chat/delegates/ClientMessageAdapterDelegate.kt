/*
 * Builds the chat row for messages from the client (the customer) in a RecyclerView adapter made
 * of delegates. isForViewType claims a row, onCreateViewHolder inflates it, and onBindViewHolder
 * fills it. Binding puts a composite text into the message field: date, sender and body, each a
 * styled span. It puts the date alone into the time field, sets the cached client avatar, and
 * applies sizes, margins and colours from styleProvider. Each span is built inside a lambda that
 * is passed to the message's spannables holder, which decides when that lambda runs.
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
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider

import vfhrx.u

/**
 * Shares one context, avatarProvider and styleProvider across every row it binds.
 */
open class ClientMessageAdapterDelegate constructor(private val context: Context, val layoutInflater: LayoutInflater, private val avatarProvider: AvatarProvider, private val textResourcesProvider: ITextResourcesProvider, val styleProvider: IStyleProvider) : AdapterDelegate<List<ChatMessage>>, SpannableContract {

    /**
     * Rendered once, at construction. It changes only through refreshAvatar, and rows already on
     * screen show a new avatar only when they are bound again.
     */
    var clientAvatar: Bitmap? = renderAvatar(context, avatarProvider.getCustomerAvatar())

    /**
     * A message with text is run through HtmlHelper.fromHtml and emoticon decoration. A null text
     * falls back to a fixed text from textResourcesProvider, set in italics. Both branches end
     * with the light font over the whole span and the customer font colour.
     */
    override fun createMessageSpan(message: ChatMessage): Spannable {
        return when {
            message.text != null -> message.getSpannables().getMessageSpan {
                // The cast needs getSmiledText to return a SpannableString at run time; any other
                // Spannable type makes it throw ClassCastException.
                val spannable = TextEmoticonDecorator.getSmiledText(context, HtmlHelper.fromHtml(message.text)) as SpannableString

                // The span covers index 0 to length with SPAN_INCLUSIVE_EXCLUSIVE. Text later
                // inserted at the start takes this font, and text appended at the end does not.
                spannable.setSpan(LivebankTypefaceSpan(u.a(31807), Typefaces.get(context, context.resources.getString(R.string.FontLight))), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                initMessageColor(message, spannable)

                spannable
            }
            else -> message.getSpannables().getMessageSpan {
                val spannable = SpannableString(textResourcesProvider.getText(u.a(31845)))
                spannable.setSpan(StyleSpan(Typeface.ITALIC), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.setSpan(LivebankTypefaceSpan(u.a(31847), Typefaces.get(context, context.resources.getString(R.string.FontLight))), 0, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                initMessageColor(message, spannable)

                spannable
            }
        }
    }

    private fun initMessageColor(chatMessage: ChatMessage, message: Spannable) {
        styleProvider.setSpannableColor(message, styleProvider.fastCustomizationConfig.clientChatCustomerFontColor)
    }

    /**
     * Joins the parts in this order: date span, separator, sender span, separator, body span. Each
     * part keeps its own spans inside the builder, and the result is copied into a
     * SpannableString.
     */
    fun createMessageText(chatMessage: ChatMessage): SpannableString {
        return chatMessage.spannables.getMessageTextSpan {
            val spannableBuilder = SpannableStringBuilder()
            spannableBuilder
                    .append(createDateSpan(chatMessage))
                    .append(u.a(6640))

            spannableBuilder
                    .append(createSenderSpan(chatMessage))
                    .append(u.a(6640))

            spannableBuilder
                    .append(createMessageSpan(chatMessage))

            SpannableString(spannableBuilder)
        }
    }

    /**
     * The holder must be the ClientMessageViewHolder made by onCreateViewHolder, or the cast
     * throws. The method runs on every bind, so each recycled view gets its sizes and colours set
     * again.
     */
    private fun setDynamicSize(holder: RecyclerView.ViewHolder) {
        val clientMessageViewHolder = holder as ClientMessageViewHolder
        val isPortrait = DeviceInfoHelper.isOrientationPortrait(context)
        // Converts 12 dp to pixels with the display density before passing the value to
        // SizeHelper. At density 2.0 this gives 24 px.
        val messagePaddingRight = SizeHelper.setIntValue(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, context.resources.displayMetrics).toInt().toDouble(), 2.0, false)
        val messagePaddingLeft = SizeHelper.setIntValue(context.resources.getDimension(R.dimen.client_message_margin).toInt().toDouble(), 20.0, false)
        SizeHelper.setViewBackgroundCornerRadius(clientMessageViewHolder.messageBox, DeviceInfoHelper.getInt(R.integer.chat_message_radius).toDouble())
        styleProvider.setViewBackgroundColorAndStroke(clientMessageViewHolder.messageBox, styleProvider.fastCustomizationConfig.clientChatCustomerBackgroundColor)
        styleProvider.setTextViewTextColor(clientMessageViewHolder.message, styleProvider.fastCustomizationConfig.clientChatCustomerFontColor)

        val messageLayoutParams = clientMessageViewHolder.messageBox.layoutParams as RelativeLayout.LayoutParams
        // In portrait, the left margin is set to the box's current right margin. In landscape it
        // comes from client_message_margin. The right margin is always messagePaddingRight, and
        // the top and bottom margins keep their current values.
        messageLayoutParams.setMargins(if (isPortrait) messageLayoutParams.rightMargin else messagePaddingLeft,
                messageLayoutParams.topMargin, messagePaddingRight, messageLayoutParams.bottomMargin)

        // Assigning the layout params back makes the view request a new layout with the changed
        // margins.
        clientMessageViewHolder.messageBox.layoutParams = messageLayoutParams

        SizeHelper.setViewSizeSimple(clientMessageViewHolder.avatar, 12.0)
        SizeHelper.setEditTextSize(clientMessageViewHolder.message, 3)
        SizeHelper.setViewSizeMinimumWidth(clientMessageViewHolder.message, 100)
        SizeHelper.setViewSizeMinimumHeight(clientMessageViewHolder.message, 12)
        SizeHelper.setViewPadding(clientMessageViewHolder.message, 1.0, 1.0, 1.0, 1.0)
        SizeHelper.setEditTextSize(clientMessageViewHolder.messageTime, 3)
        SizeHelper.setViewPadding(clientMessageViewHolder.messageTime, 0.0, 0.0, 0.0, 0.0)
    }

    /**
     * Call this after the customer avatar changes, then rebind the rows so they show the new
     * bitmap.
     */
    fun refreshAvatar() {
        clientAvatar = renderAvatar(context, avatarProvider.getCustomerAvatar())
    }

    override fun createDateSpan(message: ChatMessage): SpannableString {
        return message.spannables.getDateSpan {
            val spannable = SpannableString(message.timeAsString)
            styleProvider.setSpannableColor(spannable, styleProvider.fastCustomizationConfig.clientChatCustomerFontColor)
            setFontfaceSpan(context, spannable, R.string.chat_message_client_date_font)
        }
    }

    /**
     * A null or blank author falls back to a text-resource label. That label gets the same suffix
     * as a named author and also the sender font face. A named author gets only the colour.
     */
    override fun createSenderSpan(message: ChatMessage): SpannableString {
        val isDefaultSender = message.author.isNullOrBlank()
        return if (isDefaultSender) {
            message.spannables.getSenderSpan(textResourcesProvider.getText(u.a(33909)) + u.a(33908)) {
                styleProvider.setSpannableColor(it, styleProvider.fastCustomizationConfig.clientChatCustomerFontColor)
                setFontfaceSpan(context, it, R.string.chat_message_client_sender_font)
            }
        } else {
            message.spannables.getSenderSpan(StringBuilder().append(message.author).append(u.a(33908)).toString()) {
                styleProvider.setSpannableColor(it, styleProvider.fastCustomizationConfig.clientChatCustomerFontColor)
            }
        }
    }

    /**
     * Only Client and ClientGhost sources take this row type. An index outside items throws before
     * the check runs.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        val messageSource = items[position].source
        return when (messageSource) {
            ChatMessageSource.Client, ChatMessageSource.ClientGhost -> true
            else -> false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false, so the parent RecyclerView adds the view itself.
        return ClientMessageViewHolder(layoutInflater.inflate(R.layout.chat_client_message, parent, false))
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        val chatMessage = items[position]

        val viewHolder = holder as ClientMessageViewHolder
        // The message field shows the full date, sender and body text, while messageTime below
        // shows the date again on its own.
        viewHolder.message.setText(createMessageText(chatMessage))
        viewHolder.messageTime.setText(createDateSpan(chatMessage))
        viewHolder.avatar.setImageBitmap(clientAvatar)

        viewHolder.message.handleLinks()
        // Color.parseColor throws IllegalArgumentException if clientMainColor is not a colour
        // string it can parse.
        viewHolder.message.setLinkTextColor(Color.parseColor(styleProvider.fastCustomizationConfig.clientMainColor))

        setDynamicSize(holder)
    }

    /**
     * Looks up the four views once per inflated row. chat_client_message must contain all four ids
     * with matching view types, or the lookups fail.
     */
    class ClientMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val messageBox: RelativeLayout
        val message: EditText
        val messageTime: EditText
        val avatar: ImageView

        init {
            messageBox = itemView.findViewById(R.id.chat_client_message_box)
            message = itemView.findViewById(R.id.message)
            messageTime = itemView.findViewById(R.id.messageTime)
            avatar = itemView.findViewById(R.id.message_avatar)
        }
    }
}
