/*
 * A minimal ViewHolder that only wraps the given item view, with no fields of its own.
 */
package com.zennotor.vcc.android.view.chat.delegates

import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class WipHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
