/*
 * RecyclerView adapter that hands each message type to its own delegate. `getItemViewType` asks
 * the delegates in a fixed order and the first match picks the type; anything unmatched becomes
 * VIEW_TYPE_UNDEFINED. `onCreateViewHolder` creates the holder with the delegate for that type.
 * `onBindViewHolder` works out the type again and binds with the same delegate, so all three
 * methods must agree on the type-to-delegate pairing.
 */
package com.zennotor.vcc.android.view.chat

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList
import com.zennotor.vcc.android.view.chat.delegates.ClientMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.ConsultantMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.FileMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.SystemMessageAdapterDelegate
import com.zennotor.vcc.android.view.chat.delegates.UndefinedAdapterDelegate
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import com.zennotor.vcc.shared.interaction.IInteractionObject
import com.zennotor.vcc.shared.interaction.avatars.AvatarProvider
import vfhrx.u

class DemoChatAdapter(
        messages: ChatMessagesList,
        context: Context,
        textResourcesProvider: ITextResourcesProvider,
        avatarProvider: AvatarProvider,
        interactionObject: IInteractionObject,
        styleProvider: IStyleProvider,
) : BaseChatAdapter(messages) {

    /**
     * One inflater, built from the given context, is shared by all five delegates.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private val clientMessageAdapterDelegate = ClientMessageAdapterDelegate(context, layoutInflater, avatarProvider, textResourcesProvider, styleProvider)
    private val consultantMessageAdapterDelegate =
            ConsultantMessageAdapterDelegate(context, layoutInflater, avatarProvider, textResourcesProvider, interactionObject, styleProvider)
    private val fileMessageAdapterDelegate =
            FileMessageAdapterDelegate(context, layoutInflater, textResourcesProvider, styleProvider)
    private val systemMessageAdapterDelegate =
            SystemMessageAdapterDelegate(context, layoutInflater, textResourcesProvider, styleProvider)
    private val undefinedAdapterDelegate = UndefinedAdapterDelegate(layoutInflater)

    /**
     * Order decides ties: a message accepted by both the client and file checks becomes
     * VIEW_TYPE_CLIENT. System messages are checked before attachments.
     */
    override fun getItemViewType(position: Int) = when {
        clientMessageAdapterDelegate.isForViewType(messages, position) -> VIEW_TYPE_CLIENT
        consultantMessageAdapterDelegate.isForViewType(messages, position) -> VIEW_TYPE_CONSULTANT
        systemMessageAdapterDelegate.isForViewType(messages, position) -> VIEW_TYPE_SYSTEM_MESSAGE
        fileMessageAdapterDelegate.isForViewType(messages, position) -> VIEW_TYPE_ATTACHMENT
        else -> VIEW_TYPE_UNDEFINED
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type comes from the message at `position` rather than from `holder.itemViewType`.
        // The holder matches the delegate only while that message keeps the type it had when the
        // holder was created.
        when (getItemViewType(position)) {
            VIEW_TYPE_CLIENT -> clientMessageAdapterDelegate.onBindViewHolder(messages, position, holder)
            VIEW_TYPE_CONSULTANT -> consultantMessageAdapterDelegate.onBindViewHolder(messages, position, holder)
            VIEW_TYPE_SYSTEM_MESSAGE -> systemMessageAdapterDelegate.onBindViewHolder(messages, position, holder)
            VIEW_TYPE_ATTACHMENT -> fileMessageAdapterDelegate.onBindViewHolder(messages, position, holder)
            VIEW_TYPE_UNDEFINED -> undefinedAdapterDelegate.onBindViewHolder(messages, position, holder)
            else -> throw IllegalArgumentException(u.a(44511) + getItemViewType(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The `else` branch throws for any id outside the five constants.
        return when (viewType) {
            VIEW_TYPE_CLIENT -> clientMessageAdapterDelegate.onCreateViewHolder(parent)
            VIEW_TYPE_CONSULTANT -> consultantMessageAdapterDelegate.onCreateViewHolder(parent)
            VIEW_TYPE_SYSTEM_MESSAGE -> systemMessageAdapterDelegate.onCreateViewHolder(parent)
            VIEW_TYPE_ATTACHMENT -> fileMessageAdapterDelegate.onCreateViewHolder(parent)
            VIEW_TYPE_UNDEFINED -> undefinedAdapterDelegate.onCreateViewHolder(parent)
            else -> throw IllegalArgumentException(u.a(44513) + viewType)
        }
    }
}
