/*
 * Caches the views of one attachment row so the adapter can bind them without repeated lookups.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.vcc.android.R

class AttachmentViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Each id must exist in the inflated layout, or the non-null property fails on construction.
     */
    val messageBox: RelativeLayout =
        itemView.findViewById(R.id.chat_consultant_message_box)
    val message: EditText = itemView.findViewById(R.id.message)
    val messageTime: EditText = itemView.findViewById(R.id.messageTime)
    val avatar: ImageView = itemView.findViewById(R.id.message_avatar)
}
