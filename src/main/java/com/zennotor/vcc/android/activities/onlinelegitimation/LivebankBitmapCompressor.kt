/*
 * Re-encodes image bytes as a JPEG of the requested size while keeping the source's portrait or
 * landscape orientation. compress reads the source bounds, orders the requested width and height
 * to match that orientation, decodes the full image, and hands it to resizeBitmap. resizeBitmap
 * scales directly when the aspect ratios match. Otherwise it falls back to resizeBitmapFitXY,
 * which scales the image and centres it on a new bitmap.
 */
package com.zennotor.vcc.android.activities.onlinelegitimation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.BitmapCompressor
import java.io.ByteArrayOutputStream
import vfhrx.u

/**
 * Compress bitmap in Livebank
 */
class LivebankBitmapCompressor : BitmapCompressor {

    private fun resizeBitmap(inWidth: Int, inHeight: Int, outWidth: Int, outHeight: Int, bitmap: Bitmap): Bitmap {
        Timber.d(u.a(36888) + inWidth + u.a(36889) + inHeight + u.a(36890) + outWidth + u.a(36891) + outHeight + u.a(36892) + bitmap)
        // The two ratios are compared exactly as floats. For example, 4000x3000 into 1280x960
        // gives 3.125 on both axes and is scaled directly, while 4000x3000 into 1280x720 (3.125
        // against about 4.17) takes the fit path.
        return if (inWidth.toFloat() / outWidth == inHeight.toFloat() / outHeight) {
            Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true)
        } else {
            resizeBitmapFitXY(inWidth, inHeight, outWidth, outHeight, bitmap)
        }
    }

    private fun resizeBitmapFitXY(inWidth: Int, inHeight: Int, outWidth: Int, outHeight: Int, bitmap: Bitmap?): Bitmap {
        Timber.d(u.a(36894) + inWidth + u.a(36895) + inHeight + u.a(36896) + outWidth + u.a(36897) + outHeight + u.a(36898) + bitmap)
        val result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val bt_width = bitmap!!.width.toFloat()
        val bt_height = bitmap.height.toFloat()
        val canvas = Canvas(result)
        var scale: Float
        var dx = 0f
        var dy = 0f
        // Landscape sources are scaled to fill the output height and centred horizontally; square
        // and portrait sources fill the width and are centred vertically. For example, 4000x3000
        // into 1280x720 gives scale 0.24, a drawn width of 960 and dx 160, leaving 160-pixel bands
        // on each side. A negative offset crops the image instead.
        if (bt_width > bt_height) {
            scale = outHeight / bt_height
            dx = (outWidth - bt_width * scale) * 0.5f
        } else {
            scale = outWidth / bt_width
            dy = (outHeight - bt_height * scale) * 0.5f
        }
        val transform = Matrix()
        transform.postTranslate(dx, dy)
        // Calling preScale after postTranslate makes the matrix scale first and translate second,
        // so dx and dy are measured in output pixels.
        transform.preScale(scale, scale)
        val paint = Paint()
        paint.isFilterBitmap = true
        canvas.drawBitmap(bitmap, transform, paint)
        return result
    }

    override fun compress(target: ByteArray, width: Int, height: Int, quality: Int): ByteArray {
        Timber.d(u.a(36901) + target + u.a(36902) + width + u.a(36903) + height + u.a(36904) + quality)
        val baos = ByteArrayOutputStream()
        val options = BitmapFactory.Options()
        // This first pass only reads the source dimensions into options and allocates no pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeByteArray(target, 0, target.size, options)

        // keep the orientation of the source image
        var outWidth: Int
        var outHeight: Int
        // A portrait source gets the smaller requested side as its width, while square or
        // landscape sources get the larger one. For example, a 3000x4000 photo with a 1280x720
        // request becomes 720x1280.
        if (options.outWidth < options.outHeight) {
            outWidth = Math.min(width, height)
            outHeight = Math.max(width, height)
        } else {
            outWidth = Math.max(width, height)
            outHeight = Math.min(width, height)
        }

        val decodeOptions = BitmapFactory.Options()
        val srcBitmap: Bitmap = BitmapFactory.decodeByteArray(target, 0, target.size, decodeOptions)
        val desBitmap = resizeBitmap(options.outWidth, options.outHeight, outWidth, outHeight, srcBitmap)
        // quality goes straight to Bitmap.compress as the JPEG quality, from 0 to 100.
        desBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        // Both bitmaps are recycled once the JPEG has been written to baos, so only the returned
        // byte array outlives this call.
        srcBitmap.recycle()
        desBitmap.recycle()

        return baos.toByteArray()
    }
}
