/*
 * Routes RecyclerView adapter calls to delegates added through addDelegate. Each delegate's view
 * type is its registration index; getViewType returns the first delegate in that order that claims
 * a position, and the create and bind calls forward to the delegate stored under that type.
 */
package com.zennotor.vcc.android.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ObfuscatedStrings.StringDecoder

class AdapterDelegateManager<T> {


    private val delegates: LinkedHashMap<Int, AdapterDelegate<T>> = LinkedHashMap()

    fun addDelegate(delegate: AdapterDelegate<T>) {
        // The key is the current count, so the first delegate gets 0, the second 1, and so on;
        // nothing removes entries, so the keys stay 0 to size minus 1.
        delegates[delegates.size] = delegate
    }
    fun getViewType(items: T, position: Int): Int {

        // When several delegates claim a position, the one added earliest wins; when none does,
        // this throws.
        return delegates.entries.firstOrNull { it.value.isForViewType(items, position) }?.key
            ?: throw IllegalArgumentException(StringDecoder.decode(9283))
    }
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = delegates[viewType] ?: throw IllegalArgumentException(StringDecoder.decode(9287) + viewType)
        return delegate.onCreateViewHolder(parent)

    }
    fun onBindViewHolder(items: T, holder: RecyclerView.ViewHolder, position: Int) {

        val delegate = delegates[getViewType(items, position)]
            ?: throw IllegalArgumentException(StringDecoder.decode(9285) + getViewType(items, position))
        delegate.onBindViewHolder(items, position, holder)

    }
}
