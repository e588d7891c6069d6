/*
 * Base RecyclerView adapter backed by a ChatMessagesList. After bindChatListChanges it receives
 * list change events and turns each into the matching notify call. Single-item adds, changes,
 * moves and removals also rebind the adjacent items. unbindChatListChanges stops the events and
 * must pair with the bind.
 */
package com.zennotor.vcc.android.view.chat

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.list.ChatMessagesList

abstract class BaseChatAdapter(
        val messages: ChatMessagesList,
        open var itemClickedListener: ((ChatMessage) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ChatMessagesList.ListUpdateListener {

    /**
     * Rebinds the items on each side so they redraw against their changed neighbour. Size is read
     * after the change: with 5 messages, position 4 rebinds only 3, and position 0 rebinds only 1.
     */
    private fun updateNeighbourMessages(position: Int) {
        val itemBefore: Int = position - 1
        val itemAfter: Int = if (messages.size - 1 > position) position + 1 else -1

        if (itemBefore >= 0) notifyItemChanged(itemBefore)
        if (itemAfter >= 0) notifyItemChanged(itemAfter)
    }

    /**
    hook for subclasses, does nothing in the base adapter
     */
    open fun notifyAvatarChanged() {}

    fun bindChatListChanges() {
        messages.attachListUpdateListener(this)
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    override fun onDataSetChanged() {
        this.notifyDataSetChanged()
    }

    override fun onItemAdded(position: Int) {
        updateNeighbourMessages(position)
        notifyItemInserted(position)
    }

    override fun onItemChanged(position: Int) {
        updateNeighbourMessages(position)
        notifyItemChanged(position)
    }

    /**
     * Only the neighbours of the new position are rebound, and the moved item itself is rebound
     * after the move.
     */
    override fun onItemMoved(oldPosition: Int, newPosition: Int) {
        updateNeighbourMessages(newPosition)
        notifyItemMoved(oldPosition, newPosition)
        notifyItemChanged(newPosition)
    }

    /**
     * Range inserts do not rebind neighbours.
     */
    override fun onItemRangeInserted(position: Int, count: Int) {
        notifyItemRangeInserted(position, count)
    }

    override fun onItemRemoved(position: Int) {
        updateNeighbourMessages(position)
        notifyItemRemoved(position)
    }

    fun unbindChatListChanges() {
        messages.detachListUpdateListener(this)
    }

}
