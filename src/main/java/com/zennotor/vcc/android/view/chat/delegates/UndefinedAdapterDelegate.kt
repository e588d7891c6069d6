/*
 * Catch-all chat delegate: isForViewType accepts every position, onCreateViewHolder returns a
 * WipHolder around an empty View, and binding only logs an error containing the message's source.
 * The row shows no content.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.view.adapter.AdapterDelegate

import strings.StringDecoder

internal class UndefinedAdapterDelegate(private val layoutInflater: LayoutInflater) : AdapterDelegate<List<ChatMessage>> {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // A plain View with no content is created here, and the parent is not used to inflate
        // anything.
        val view = View(layoutInflater.context)
        return WipHolder(view)
    }

    override fun onBindViewHolder(items: List<ChatMessage>, position: Int, holder: RecyclerView.ViewHolder) {
        val message = items[position]
        Timber.e(StringDecoder.decode(43947) + message.source)
    }

    override fun isForViewType(items: List<ChatMessage>, position: Int): Boolean {
        return true
    }
}
