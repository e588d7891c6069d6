/*
 * Renders chat messages from system sources as a single RecyclerView row type. isForViewType picks
 * the rows by message source, and onCreateViewHolder inflates the system layout. onBindViewHolder
 * fills the row from the span builders, then setDynamicSize restyles and resizes it. The span
 * builders pass styling blocks to the message's spannables holder, and the fonts and colours come
 * from open properties that subclasses may override.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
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
import vfhrx.u
import strings.StringDecoder

open class SystemMessageAdapterDelegate(
        val context: Context,
        val layoutInflater: LayoutInflater,
        val textResourcesProvider: ITextResourcesProvider,
        val styleProvider: IStyleProvider) : AdapterDelegate<List<ChatMessage>>, SpannableContract {

    @DrawableRes
    open val messageIconSrc: Int = R.drawable.system_message_avatar
    /**
     * This value is nullable and is passed unchanged to the style provider as the row background.
     * By default it is the same client main colour string that spanDateColor and spanSenderColor
     * parse.
     */
    open val messageBackgroundString: String? by lazy { styleProvider.fastCustomizationConfig.clientMainColor }
    open val spanDateFontSrc = R.string.chat_message_system_date_font
    open val spanSenderFontSrc = R.string.chat_message_system_sender_font
    open val spanMessageFontSrc = R.string.FontLight
    /**
     * The colour string is parsed on first access, so a string that Color.parseColor cannot read
     * throws IllegalArgumentException at the first bind, not at construction.
     */
    open val spanDateColor: Int by lazy { Color.parseColor(styleProvider.fastCustomizationConfig.clientMainColor) }
    open val spanSenderColor: Int by lazy { Color.parseColor(styleProvider.fastCustomizationConfig.clientMainColor) }
    open val spanMessageColor: Int by lazy { Color.parseColor(styleProvider.fastCustomizationConfig.clientFontColor) }

    /**
     * The inflated chat_system_message layout must provide all four ids that these properties bind
     * to.
     */
    class SystemMessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val messageBox by bindView<View>(R.id.chat_system_message_box)
        val messageIcon by bindView<ImageView>(R.id.message_avatar)
        val messageContent by bindView<TextView>(R.id.message)
        val messageTime by bindView<TextView>(R.id.messageTime)
    }

    /**
     * This runs on every bind and reapplies the corner radius, background, text colour, margins
     * and sizes, so values left on a recycled holder are overwritten.
     */
    private fun setDynamicSize(holder: SystemMessageViewHolder) {
        val margin = context.resources.getDimension(R.dimen.client_message_margin).toInt()

        SizeHelper.setIntValue(
                margin.toDouble(), (4 * 5).toDouble(), false)

        // Converts 12dp to pixels using the screen density; at density 2.0 this gives 24f, which
        // is truncated to 24 below.
        val botMarginPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12f,
                context.resources.displayMetrics)

        SizeHelper.setIntValue(
                botMarginPx.toDouble(), (4 / 2).toDouble(), false)

        val botMargin = botMarginPx.toInt()

        SizeHelper.setViewBackgroundCornerRadius(holder.messageBox, DeviceInfoHelper.getInt(R.integer.chat_message_radius).toDouble())
        styleProvider.setViewBackgroundColorAndStroke(holder.messageBox, messageBackgroundString)
        holder.messageContent.setTextColor(spanMessageColor)

        // All four arguments are read before setMargins runs. In portrait, the right margin
        // therefore takes the old left margin while the left becomes botMargin. In landscape, the
        // right margin is client_message_margin. Top and bottom keep their values.
        var lp = holder.messageBox.layoutParams as RelativeLayout.LayoutParams
        lp.setMargins(
                botMargin, lp.topMargin,
                if (DeviceInfoHelper.isOrientationPortrait(context)) lp.leftMargin else margin,
                lp.bottomMargin)

        // Assigning the params back is what makes the view lay out again with the new margins.
        holder.messageBox.layoutParams = lp

        SizeHelper.setViewSizeSimple(holder.messageIcon, (3 * 4).toDouble())
        SizeHelper.setTextViewTextSize(holder.messageContent, 3.toDouble())
        SizeHelper.setViewSizeMinimumWidth(holder.messageContent, 100)
        SizeHelper.setViewSizeMinimumHeight(holder.messageContent, (3 * 4).toInt())
        SizeHelper.setViewPadding(holder.messageContent, 1.toDouble(), 1.toDouble(), 1.toDouble(), 1.toDouble())
        SizeHelper.setTextViewTextSize(holder.messageTime, 3.toDouble())
        SizeHelper.setViewPadding(holder.messageTime, 0.toDouble(), 0.toDouble(), 0.toDouble(), 0.toDouble())
    }

    /**
     * The styling block receives the span from the spannables holder; it applies the colour
     * through the style provider and then sets the date font.
     */
    override fun createDateSpan(message: ChatMessage): Spannable = message.spannables.getDateSpan {
        styleProvider.setSpannableColor(it, spanDateColor)
        setFontfaceSpan(context, it, spanDateFontSrc)
    }

    /**
     * With text, the HTML is converted and emoticons are inserted. With no text, a fixed resource
     * text is shown in italics. Both branches apply the message typeface over their whole length.
     */
    override fun createMessageSpan(message: ChatMessage): Spannable {
        if (message.text != null) {
            return message.spannables.getMessageSpan {
                // The cast requires getSmiledText to return a SpannableString; any other Spanned
                // type throws ClassCastException here.
                var spann = TextEmoticonDecorator.getSmiledText(context, HtmlHelper.fromHtml(message.text)) as SpannableString

                val typeface: Typeface = Typefaces.get(
                        context,
                        context.resources.getString(spanMessageFontSrc)
                )
                spann.setSpan(
                        LivebankTypefaceSpan(u.a(64149), typeface),
                        0,
                        spann.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                return@getMessageSpan spann
            }
        } else {
            return message.spannables.getMessageSpan {
                var spann = SpannableString(textResourcesProvider.getText(u.a(64172)))

                // set italic span
                spann.setSpan(
                        StyleSpan(Typeface.ITALIC),
                        0,
                        spann.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                val typeface: Typeface = Typefaces.get(
                        context,
                        context.resources.getString(spanMessageFontSrc)
                )
                spann.setSpan(
                        LivebankTypefaceSpan(u.a(64174), typeface),
                        0,
                        spann.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                return@getMessageSpan spann
            }
        }
    }

    /**
     * Joins the date, sender and message spans, with the same u.a(53838) value between each pair.
     * Appending Spanned input keeps each part's own spans, and the SpannableString copy carries
     * them over.
     */
    fun createMessageText(chatMessage: ChatMessage): Spannable = chatMessage.spannables.getMessageTextSpan {
        SpannableString(SpannableStringBuilder().apply {
            append(createDateSpan(chatMessage))
            append(u.a(53838))
            append(createSenderSpan(chatMessage)).append(u.a(53838))
            append(createMessageSpan(chatMessage))
        })
    }

    /**
     * The sender text is a text resource with a colon appended; the block sets the sender font
     * first and then the sender colour.
     */
    override fun createSenderSpan(message: ChatMessage): Spannable = message.spannables.getSenderSpan(
            textResourcesProvider.getText(u.a(38453)) + ":",
            {
                setFontfaceSpan(context, it, spanSenderFontSrc)
                styleProvider.setSpannableColor(it, spanSenderColor)
            })

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.chat_system_message, parent, false)
        return SystemMessageViewHolder(view)
    }

    /**
     * Returns true for exactly four sources and false for any other. position must be a valid
     * index, or get throws.
     */
    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        return when(items.get(position).source) {
            ChatMessageSource.SystemInformation, ChatMessageSource.SystemWarning, ChatMessageSource.ClientInactivity, ChatMessageSource.Reconnecting -> true
            else -> false
        }
    }

    /**
     * The holder must come from onCreateViewHolder, because the cast throws for any other holder
     * type. The time view shows the date span on its own, even though the content text already
     * begins with it.
     */
    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        val item = items[position]
        (holder as SystemMessageViewHolder).apply {
            messageContent.text = createMessageText(item)
            messageTime.text = createDateSpan(item)
            messageIcon.setImageResource(messageIconSrc)
        }
        setDynamicSize(holder)
    }
}

@JvmField
val SYSTEM_MESSAGE_HEADER_KEY: String? = null

@JvmField
val SYSTEM_MESSAGE_TYPING_KEY: String? = null

// The string decoder writes the key values into the fields above when this file's class is loaded.
private val keysDecoded = StringDecoder.decodeFields(object {}.javaClass.enclosingClass, 2165)
