/*
 * Shows a fixed list of ListPopupItem entries as rows inflated from demo_popup_list_item_row. Each
 * label gets one shared text color, and each round icon is tinted with one shared accent color.
 * Every holder looks up its views and sets up one row click handler when it is created. Binding
 * only swaps the holder's clickListener, so a recycled row runs the action of the item it
 * currently shows.
 */
package com.zennotor.vcc.android.components.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zennotor.util.extensions.onClick
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.widget.LivebankRoundButton

class DemoNewListAdapter(
    val items: List<ListPopupItem>,
    val popupTextColor: Int,
    val popupAccentColor: Int) :
    RecyclerView.Adapter<DemoNewListAdapter.DemoListViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: DemoListViewHolder, position: Int) {
        // Reads items by index, so position must be below getItemCount; the private overload below
        // does the actual binding.
        onBindViewHolder(holder, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DemoListViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.demo_popup_list_item_row, parent, false)
        return DemoListViewHolder(itemView)
    }

    private fun onBindViewHolder(holder: DemoListViewHolder, item: ListPopupItem) {
        holder.contentText.apply {
            text = item.text
            setTextColor(popupTextColor)
        }

        holder.icon.apply {
            this.setImageResource(item.imageResId)
            this.setColorFilter(popupAccentColor)
            // Passes the item's notificationDot flag on to the button, so rebinding a recycled row
            // also resets the dot.
            showNotification(item.notificationDot)
        }

        // A null action leaves the row clickable, but tapping it then does nothing.
        holder.clickListener = item.onContentListClickedAction
    }

    class DemoListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var icon: LivebankRoundButton
        var clickListener: (() -> Unit)? = null
        var contentText: TextView

        init {
            // Unchecked cast: the layout's view with this id must be a LivebankRoundButton, or
            // creating the holder throws ClassCastException.
            icon = itemView.findViewById<View>(R.id.demo_popup_extras_item_row_icon) as LivebankRoundButton

            contentText = itemView.findViewById<View>(R.id.demo_popup_extras_item_row_text) as TextView

            (itemView).onClick {
                // The handler reads clickListener at click time, not when the holder is built, so
                // later rebinds take effect.
                clickListener?.invoke()
            }
        }
    }
}
