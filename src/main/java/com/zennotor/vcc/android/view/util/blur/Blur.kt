/*
 * Shrinks a bitmap to a tenth of its size and blurs the small copy with the RenderScript intrinsic
 * blur. It returns a new bitmap and leaves the source bitmap untouched.
 */
package com.zennotor.vcc.android.view.util.blur

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import androidx.annotation.RequiresApi

object Blur {
    const val BITMAP_SCALE = 0.0f
    const val BLUR_RADIUS = 0.0f

    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    fun blurImage(context: Context, loResBitmap: Bitmap): Bitmap {

        // Both sides shrink to 10% and are rounded, so a 1080x1920 frame becomes 108x192 and the
        // fixed radius of 20 spans a large share of the picture.
        val width = Math.round(loResBitmap.width * 0.1f)
        val height = Math.round(loResBitmap.height * 0.1f)

        val inputBitmap = Bitmap.createScaledBitmap(loResBitmap, width, height, false)
        // The output starts as a copy of the scaled input, so it has the same size and config as
        // the allocation that is written into it.
        val outputBitmap = Bitmap.createBitmap(inputBitmap)

        val rs = RenderScript.create(context)
        val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
        val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)
        theIntrinsic.setRadius(20.0f)
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        tmpOut.copyTo(outputBitmap)

        // Every RenderScript object is released before returning, so each call creates and tears
        // down its own context.
        tmpIn.destroy()
        tmpOut.destroy()
        theIntrinsic.destroy()
        rs.destroy()
        return outputBitmap
    }
}
