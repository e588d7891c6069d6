/*
 * Contract for one RecyclerView item kind: AdapterDelegateManager asks isForViewType to pick it,
 * then forwards view holder creation and binding to it.
 */
package com.zennotor.vcc.android.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

interface AdapterDelegate<T> {

    fun isForViewType(items: T, position: Int): Boolean

    fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    fun onBindViewHolder(items: T, position: Int, holder: RecyclerView.ViewHolder)

}
