/*
 * Builds, shows and returns a cancelable AlertDialog whose list of items is colored from
 * styleProvider's fast customization config. render shows the dialog first, then looks up the
 * recycler inside it and hands the items to setupRecyclerView. That method wraps each item so that
 * a tap runs the item's own action and then closes the dialog.
 */
package com.zennotor.vcc.android.components.popup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ailleron.javax.inject.Inject
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.shared.configuration.IStyleProvider

/**
 * Demo implementation of ListPopupRenderingComponent.
 */
class DemoNewListPopupRenderingComponent : ListPopupRenderingComponent {
    @Inject
    lateinit var styleProvider: IStyleProvider

    init {
        // Injection runs in the constructor, so styleProvider is set before any render call; if it
        // were never set, the lateinit access would throw.
        InjectionContext.getUiComponent().inject(this)
    }

    private fun setupRecyclerView(dialog: AlertDialog, recycler: RecyclerView, items: List<ListPopupItem>, popupTextColor: Int, popupAccentColor: Int) {
        recycler.layoutManager = LinearLayoutManager(dialog.context)
        recycler.adapter = DemoNewListAdapter(
            popupTextColor = popupTextColor,
            items = items.map {
                // The copy keeps text, image and notification dot. Its action runs the original
                // action, if there is one, and then always dismisses this dialog.
                ListPopupItem(it.text, it.imageResId, it.notificationDot) {
                    it.onContentListClickedAction?.invoke()
                    dialog.dismiss()
                }
            },
            popupAccentColor = popupAccentColor)
    }

    override fun render(context: Context, contentList: List<ListPopupItem>): Dialog {

        return AlertDialog.Builder(context).apply {
            setView(R.layout.demo_popup_list_layout)
            setCancelable(true)
        }.create().apply {
            // The recycler is looked up only after show(), once the dialog's layout is in place.
            show()
            // Throws if clientPopupColor is null (!!) or if Color.parseColor cannot read the
            // string, for example "#FF0000" works but "red1" does not.
            window.setBackgroundDrawable(ColorDrawable(Color.parseColor(styleProvider.fastCustomizationConfig.clientPopupColor!!)))
            setupRecyclerView(
                this,
                findViewById<RecyclerView>(R.id.demo_popup_extras_layout_recycler)!!,
                contentList,
                Color.parseColor(styleProvider.fastCustomizationConfig.clientPopupFontColor!!),
                Color.parseColor(styleProvider.fastCustomizationConfig.clientMainColor!!))
        }
    }
}
