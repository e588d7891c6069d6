/*
 * Shows a dialog listing every hyperlink found in the consultant's chat messages from the current
 * interaction, and each row opens its link when tapped. onCreate injects the chat component and
 * collects the links into hyperlinksReceived. onCreateContentView then inflates the layout, binds
 * SendLinkAdapter to that list, and applies sizes, colors and the header text. The list must be
 * filled before the views are set up, because the adapter's count and rows come straight from it.
 * When there are more links than fit, the list's height is capped so that the extra rows scroll.
 */
package com.zennotor.vcc.android.activities.widgets.dialogs

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Observable
import com.di.InjectionContext
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.RelativeDialogFragment
import com.zennotor.vcc.android.components.chat.ChatComponent
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessageSource
import com.zennotor.vcc.android.helpers.DeviceInfoHelper
import com.zennotor.vcc.android.helpers.HyperlinkHelper
import com.zennotor.vcc.android.helpers.SizeHelper
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

import strings.StringDecoder

class SentLinksDialog : RelativeDialogFragment() {
    lateinit var listView: ListView
    lateinit var dialogClose: ImageView
    lateinit var header: TextView
    lateinit var adapter: SendLinkAdapter
    /**
     * Flattened links in message order; a message with two links gives two entries, and duplicate
     * links are kept.
     */
    lateinit var hyperlinksReceived: List<String>
    var hyperlinksReceivedCount: Int = 0
    /**
     * Applied as the window alpha in onActivityCreated, so the dialog is slightly see-through
     * rather than fully opaque.
     */
    val transparencyFactor: Float = 0.9f

    @Inject
    lateinit var chatComponent: ChatComponent

    private fun setCloseListener() {
        dialogClose.setOnClickListener {
            dismiss()
        }
    }

    private fun setDynamicItemsSize(v: View) {
        val linkText = v.findViewById<TextView>(R.id.linkText)
        SizeHelper.setTextViewTextSize(linkText, 3.0)
    }

    private fun setDynamicItemsStyle(v: View) {
        val fastCustomizationConfig = styleProvider.fastCustomizationConfig
        val linkText = v.findViewById<TextView>(R.id.linkText)
        styleProvider.setTextViewTextColor(linkText, fastCustomizationConfig.clientLinkFontColor)
    }

    private fun setDynamicSize(v: View) {
        val linkList = v.findViewById<ListView>(R.id.list)
        SizeHelper.setViewSizeWidth(linkList, 50.0, false)
        val divider = 4
        SizeHelper.setListViewDividerHeight(linkList, divider)
    }

    private fun setDynamicStyle(v: View) {
        val mainLayout = v.findViewById<View>(R.id.dialog_links_main_layout)
        mainLayout.setBackgroundColor(resources.getColor(R.color.dialog_background_color))
    }

    private fun setupViews(rootView: View) {
        // The root view is at least half the screen height, not counting the status bar, even when
        // there are few or no links.
        rootView.minimumHeight = DeviceInfoHelper.getScreenHeightWithoutStatusBar(activity) / 2
        listView = rootView.findViewById(R.id.list)
        dialogClose = rootView.findViewById(R.id.dialog_close)
        header = rootView.findViewById(R.id.dialog_links_header)
        adapter = SendLinkAdapter(rootView.context)
        listView.adapter = adapter

        // Runs after the adapter is attached, because it measures a sample row built by that
        // adapter.
        updateListSize()

        setCloseListener()
    }

    private fun updateListSize() {
        if (activity != null) {
            // limit the list height to links_to_fit rows when there are more links
            val fixedLinksHeightCount = resources.getInteger(R.integer.links_to_fit)
            // For example, with links_to_fit at 3 and 5 links the list is shrunk; with 3 or fewer
            // links it keeps the height from its layout.
            if (adapter.count > fixedLinksHeightCount) {
                val view = adapter.getView(0, null, listView) //example item
                // Zero measure specs are UNSPECIFIED, so the row reports its natural height; a
                // 40px row with links_to_fit at 3 gives a 120px list.
                view.measure(0, 0)

                val params = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, view.measuredHeight * fixedLinksHeightCount)
                listView.layoutParams = params
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog!!.window.attributes.alpha = transparencyFactor
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before chatComponent is read below, or the lateinit field would
        // throw.
        InjectionContext.getUiComponent().inject(this)

        setStyle(STYLE_NO_FRAME, R.style.Theme_VccDialog)
        hyperlinksReceivedCount = chatComponent.getTotalReceivedLinksCountFromCurrentInteraction()
        // Keeps only consultant messages, extracts each message's links and flattens them into one
        // list; blockingGet returns at once because the source is an in-memory iterable.
        hyperlinksReceived = Observable
                .fromIterable(chatComponent.chatMessagesFromCurrentInteraction)
                .filter { m -> m.source == ChatMessageSource.Consultant }
                .map { m -> HyperlinkHelper.getAllHyperLinks(m.text) }
                .flatMap { o -> Observable.fromIterable(o) }
                .toList()
                .blockingGet()
    }

    override fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup): View {
        val rootView = inflater.inflate(R.layout.dialog_links, container, false)
        setupViews(rootView)
        // A tap outside the dialog dismisses it, in addition to the close button.
        dialog!!.setCanceledOnTouchOutside(true)

        setDynamicSize(rootView)
        setDynamicStyle(rootView)
        // header is only assigned inside setupViews, so this line must come after that call.
        header.text = textResourcesProvider.getText(ApplicationTextResourcesKey.HyperlinksSummaryPanelHeader)

        dialog!!.window
                .setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.dialog_background_color)))

        return rootView
    }

    override fun onCreateView(
            inflater: LayoutInflater, dialogContainer: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, dialogContainer, savedInstanceState)
        dialog!!.window
                .setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.dialog_background_color)))
        return view
    }

    companion object {
        fun newInstance(): SentLinksDialog {
            val dialog = SentLinksDialog()
            return dialog
        }
    }

    inner class SendLinkAdapter(val context: Context) : BaseAdapter() {

        override fun getCount(): Int {
            return hyperlinksReceived.size
        }

        override fun getItem(position: Int): Any {
            return hyperlinksReceived[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Reuses a recycled row when one is given; the text and the click listener are
            // reassigned so that a reused row opens its own current link.
            val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.row_link, null)

            val hyperlink = getItem(position) as String
            val textView = view.findViewById<TextView>(R.id.linkText)
            textView.text = hyperlink
            view.setOnClickListener {
                val url = Uri.parse(hyperlink)
                // The URI is parsed only when the row is tapped; the intent action comes from the
                // decoded string, and the activity is started from the adapter's context.
                val intent = Intent(StringDecoder.decode(20782), url)
                context.startActivity(intent)
            }

            // Text size and color are reapplied on every bind, so recycled rows get the same
            // styling as new ones.
            setDynamicItemsSize(view)
            setDynamicItemsStyle(view)

            return view
        }
    }
}
