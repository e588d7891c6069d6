/*
 * Declares a RecyclerView adapter for uploads with a nested view holder type that the adapter's
 * generic parameter refers to.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs.sentfiles

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import strings.StringDecoder

/**
 * RecyclerView calls getItemCount, then onCreateViewHolder and onBindViewHolder for positions it
 * shows.
 */
class UploadsAdapter : RecyclerView.Adapter<UploadsAdapter.UploadsViewHolder>() {
    override fun getItemCount(): Int {
        TODO(StringDecoder.decode(10511))
    }

    override fun onBindViewHolder(holder: UploadsViewHolder, position: Int) {
        TODO(StringDecoder.decode(10514))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadsViewHolder {
        TODO(StringDecoder.decode(10517))
    }

    /**
     * Keeps no child view references, only the item view it is given.
     */
    class UploadsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
