/*
 * Shows dialog list rows in a RecyclerView. Each row shows a label, a tinted icon and an optional
 * highlight dot, using colours from the list item theme. updateListItem swaps in a new item with
 * the same id and redraws only that row. A row click runs the item's own callback and then the
 * dismiss listener.
 */
package com.zennotor.vcc.android.dialogs.material.dialog.list

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.dialogs.material.builder.list.Item
import com.zennotor.vcc.android.dialogs.material.theme.DialogThemeBuilder

class DemoDialogListAdapter(
    val items: MutableList<Item>,
    private val itemTheme: DialogThemeBuilder.ListItemTheme,
    private val dismissListener: (() -> Unit)?
) : RecyclerView.Adapter<DemoDialogListAdapter.ListViewHolder>() {

    override fun getItemCount(): Int = items.size

    fun updateListItem(item: Item) {
        val index = items.indexOfFirst { it.id == item.id }
        // The id must already be in the list. Otherwise indexOfFirst returns -1 and this
        // assignment throws.
        items[index] = item
        notifyItemChanged(index)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val item = items[position]
        holder.label.text = item.label
        holder.label.setTextColor(itemTheme.labelColor)
        holder.icon.setImageResource(item.icon)
        holder.icon.setColorFilter(itemTheme.iconColor, PorterDuff.Mode.SRC_ATOP)

        // Rows are recycled, so the dot is set to visible or gone on every bind. This stops a
        // reused row from keeping the previous item's dot.
        if (item.highlighted) {
            holder.highlight.visibility = View.VISIBLE
            holder.highlight.setColorFilter(itemTheme.highlightColor, PorterDuff.Mode.SRC_ATOP)
        } else {
            holder.highlight.visibility = View.GONE
        }

        // The item's callback runs before the dismiss listener, so it sees the dialog still
        // showing. Either one may be null.
        holder.itemView.setOnClickListener {
            item.onClickListener?.invoke()
            dismissListener?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        return ListViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.dialog_list_row, parent, false)
        )
    }

    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label by bindView<TextView>(R.id.dialog_row_label)
        val icon by bindView<ImageView>(R.id.dialog_row_icon)
        val highlight by bindView<ImageView>(R.id.highlight_dot)
    }

}
