/*
 * Blurs a snapshot of a SurfaceView into an ImageView laid over it while the soft keyboard is up
 * during video interactions. A click on an EditText marks the keyboard as up and triggers a blur,
 * and a click on any other view goes to onKeyboardHide. onKeyboardHide blurs again if the keyboard
 * was up and then clears the flag. The blur is asynchronous: PixelCopy fills a bitmap, and its
 * callback, posted on the handler, blurs it and shows it. clearImage removes the image and turns
 * the drawing cache off again.
 */
package com.zennotor.vcc.android.view.util.blur

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.view.MotionEvent
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.annotation.RequiresApi

import com.ailleron.javax.inject.Inject
import com.ailleron.timber.log.Timber
import com.di.InjectionContext
import com.zennotor.vcc.android.rest.InteractionType
import com.zennotor.vcc.shared.interaction.IInteractionObject

import vfhrx.u

/**
 * Blurs the image captured from [SurfaceView] and puts it in the image view placed on the surface.
 */
class SurfaceFrameEffect(private val surfaceView: SurfaceView, private val blurImageView: ImageView) : View.OnTouchListener, View.OnClickListener {

    @Inject
    lateinit var interactionObject: IInteractionObject

    /**
     * It is created without a looper argument, so it binds to the looper of the thread that
     * constructs this object, and the PixelCopy callbacks run there.
     */
    private val handler = Handler()
    var keyboardUp = false
    /**
     * Holds the id of the last EditText clicked, so a repeat click on the same field while the
     * keyboard is up does not blur again.
     */
    private var currentId = 0

    private var context: Context = surfaceView.context

    init {
        InjectionContext.getUiComponent().inject(this)
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun blurImage() {
        synchronized(this) {
            surfaceView.isDrawingCacheEnabled = true
            // The drawing cache is copied as a mutable ARGB_8888 bitmap, which gives PixelCopy a
            // destination of the right size. When the cache is null, nothing happens.
            val bitmap = surfaceView.drawingCache?.copy(Bitmap.Config.ARGB_8888, true)

            if (bitmap != null) {
                // The callback blurs and shows the bitmap whatever the copy result code is; that
                // code is only logged.
                PixelCopy.request(surfaceView, bitmap, { i ->
                    Timber.d(u.a(43558), i)
                    val blurredBitmap = Blur.blurImage(context, bitmap)
                    blurImageView.setImageBitmap(blurredBitmap)
                }, handler)
            }
        }
    }

    fun clearImage() {
        blurImageView.setImageBitmap(null)
        surfaceView.isDrawingCacheEnabled = false
    }

    override fun onClick(v: View?) {
        if (v == null) return
        // Only EditText clicks count as the keyboard opening, and every other view is treated as
        // the keyboard hiding.
        when (v) {
            !is EditText -> {
                onKeyboardHide()
            }
            else -> {
                //check if same editText is clicked. If true - return. We dont need blur image again.
                if (v.id == currentId && keyboardUp) return
                currentId = v.id
                // The blur runs only for video interactions, but keyboardUp is set for every
                // interaction type.
                if (interactionObject.getInteractionType() == InteractionType.Video)
                    blurImage()
                keyboardUp = true
            }
        }
    }

    /**
     * It blurs only on the transition from up to down, and keyboardUp is reset in every case, so a
     * second call does nothing.
     */
    fun onKeyboardHide() {
        if (keyboardUp) {
            if (interactionObject.getInteractionType() == InteractionType.Video)
                blurImage()
        }
        keyboardUp = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // A null event throws instead of being ignored.
        if (event == null) throw NullPointerException()
        when (event.action) {
            // Focus is requested on touch-down only, so that a tapped view gains focus before its
            // click is delivered.
            MotionEvent.ACTION_DOWN -> v?.requestFocus()
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false
    }
}
