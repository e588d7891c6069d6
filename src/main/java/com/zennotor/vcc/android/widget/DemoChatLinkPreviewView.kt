/*
 * Shows a chat message that carries a link in one of three ways: as text only, as a preview image
 * with its URL, or as both, all inside an inflated layout. A caller may restyle it with
 * applyCustomization, then picks a mode with setDisplayMode. That call routes to a private display
 * path which sets the visibility of the message, image and URL views and replaces this view's
 * layout params. The preview bitmap is loaded through the injected PreviewCacheManager and tracked
 * in previewDisposable, which a new load or a switch to text-only disposes first, so a cancelled
 * load can no longer set the image. Tapping the image starts an activity for the link URL.
 */
package com.zennotor.vcc.android.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.disposables.Disposable
import com.ailleron.reactivex.functions.Consumer
import com.ailleron.reactivex.schedulers.Schedulers
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.libraries.roundedimageview.RoundedImageView
import com.zennotor.util.UiUtils
import com.zennotor.util.extensions.bindView
import com.zennotor.vcc.android.R
import com.zennotor.vcc.android.activities.fragments.chat.ChatMessage
import com.zennotor.vcc.android.components.chat.files.preview.PreviewCacheManager
import com.zennotor.vcc.shared.configuration.IStyleProvider
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider
import vfhrx.u

class DemoChatLinkPreviewView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Injection is skipped in the layout editor, so the lateinit providers stay unset there;
     * inflation runs in both cases so the bound child views can be found.
     */
    init {
        if (!isInEditMode) {
            InjectionContext.getUiComponent().inject(this)
        }

        LinearLayout.inflate(getContext(), R.layout.demo_chat_link_view, this)
    }

    @Inject
    lateinit var textResourcesProvider: ITextResourcesProvider
    @Inject
    lateinit var styleProvider: IStyleProvider
    @Inject
    lateinit var previewCacheManager: PreviewCacheManager

    private val contentContainer: LinearLayout by bindView(R.id.content_container)
    val message by bindView<TextView>(R.id.message)

    private val linkUrl by bindView<TextView>(R.id.link_url)
    private val linkImagePreview by bindView<RoundedImageView>(R.id.link_image_preview)
    private final val cornerRadiusInDp = 8
    /**
     * Corner radius in pixels, converted once from 8 dp at construction and used only for the
     * image's top corners in preview-only mode.
     */
    private val radius = UiUtils.dpToPx(context, cornerRadiusInDp)

    /**
     * Handle of the current preview load. It is disposed before a new load and in text-only mode,
     * so a late result can't overwrite a cleared image.
     */
    private var previewDisposable: Disposable? = null

    enum class DisplayMode {
        TEXT_ONLY /**only message will be displayed without preview*/,
        PREVIEW_ONLY /**only preview will be displayed without message*/,
        PREVIEW_WITH_TEXT /**both preview and message will be diplayed*/
    }

    /**
     * Colour strings go through the style provider for background and text colours. The link
     * colour is also parsed with Color.parseColor and set as the link-span colour of both text
     * views.
     */
    fun applyCustomization(backgroundColor: String?, fontColor: String?, linkColor: String?)
    {
        styleProvider.setViewBackgroundColor(contentContainer, backgroundColor)
        styleProvider.setTextViewTextColor(message, fontColor)
        styleProvider.setTextViewTextColor(linkUrl, linkColor)

        message.setLinkTextColor(Color.parseColor(linkColor))
        linkUrl.setLinkTextColor(Color.parseColor(linkColor))
    }

    /**
     * Each mode sets the visibility of every part it depends on, so a view switched between modes
     * shows no parts left over from the previous message.
     */
    fun setDisplayMode(displayMode: DisplayMode, chatMessage: ChatMessage) {
        when (displayMode) {
            DisplayMode.TEXT_ONLY -> displayOnlyMesssage(chatMessage)
            DisplayMode.PREVIEW_ONLY -> displayOnlyPreview(chatMessage)
            DisplayMode.PREVIEW_WITH_TEXT -> displayPreviewWithMessage(chatMessage)
        }
    }

    private fun displayOnlyMesssage(chatMessage: ChatMessage) {
        showMessage(chatMessage.text)

        previewDisposable?.dispose()
        linkImagePreview.setImageBitmap(null)
        linkImagePreview.visibility = View.GONE
        linkUrl.visibility = View.GONE
        // Text-only wraps both dimensions, while both preview modes fill the parent's width. The
        // params are always ConstraintLayout ones.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun displayOnlyPreview(chatMessage: ChatMessage) {
        message.visibility = View.GONE

        showPreview(chatMessage)
        // Preview-only gives the image rounded top corners; with a message shown, all four corners
        // are square.
        setLinkImagePreviewRoundedTopCorners(true)
        showUrl(chatMessage.linkUrl)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun displayPreviewWithMessage(chatMessage: ChatMessage) {
        showMessage(chatMessage.text)
        showPreview(chatMessage)
        setLinkImagePreviewRoundedTopCorners(false)
        showUrl(chatMessage.linkUrl)
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun showMessage(text: String) {
        message.visibility = View.VISIBLE
        message.text = text
        // LinkMovementMethod makes any link spans in the message text respond to taps.
        message.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showPreview(chatMessage: ChatMessage) {
        linkImagePreview.visibility = View.VISIBLE
        // The listener captures this chatMessage and is replaced on every call, so a tap follows
        // the most recently bound link.
        linkImagePreview.setOnClickListener { openUrl(context, chatMessage.linkUrl) }

        setPreviewImage(chatMessage.previewFileName)
    }

    private fun showUrl(url: String?) {
        linkUrl.visibility = View.VISIBLE
        linkUrl.text = url
    }

    private fun setLinkImagePreviewRoundedTopCorners(rounded: Boolean) {
        if (rounded) {
            // Only the first two corner values get radius; the last two stay 0.
            linkImagePreview.setCornerRadius(radius, radius, 0F, 0F)
        } else {
            linkImagePreview.setCornerRadius(0F, 0F, 0F, 0F)
        }

    }

    /**
     * The preview is read on the io scheduler and set on the main thread. On failure it is only
     * logged and the image view stays empty.
     */
    @SuppressLint("CheckResult")
    private fun setPreviewImage(imageName: String?) {
        // The old load is disposed and the bitmap cleared first, so the previous message's preview
        // is not shown while the new one loads.
        previewDisposable?.dispose()
        linkImagePreview.setImageBitmap(null)
        // A null name throws inside the callable, and Single routes that throwable to the error
        // consumer below.
        previewDisposable = Single.fromCallable { previewCacheManager.loadPreview(imageName!!) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    linkImagePreview.setImageBitmap(it)

                }, Consumer { throwable ->
                    Timber.e(throwable)
                })
    }

    /**
     * showPreview passes the view's own context here, and the parsed link is set as the intent's
     * data.
     */
    private fun openUrl(context: Context, url: String?) {
        val uri = Uri.parse(url)
        context.startActivity(Intent(u.a(33258), uri))
    }
}
