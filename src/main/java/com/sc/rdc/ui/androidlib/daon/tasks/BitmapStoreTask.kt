/*
 * Writes a bitmap and a scaled thumbnail as JPEG files through BitmapStore on a background thread.
 * It then passes the stored name to the callback on the main thread. The thumbnail's shorter side
 * is 60 pixels scaled by density, and the aspect ratio is kept.
 */
package com.sc.rdc.ui.androidlib.daon.tasks

import android.graphics.Bitmap
import android.os.AsyncTask
import vfhrx.u
import java.io.File
import java.io.FileOutputStream
import java.util.Date

class BitmapStoreTask(
    private val fileName: String?,
    private val cacheDir: File,
    private val density: Float,
    private val bitmap: Bitmap,
    private val quality: BitmapStoreQuality = BitmapStoreQuality.HIGH,
    private val callback: (String) -> Unit
): AsyncTask<Void, Void, Void?>() {

    private var resultName: String? = null

    override fun doInBackground(vararg params: Void): Void? {

        val store = BitmapStore(cacheDir)

        // Create scaled down image (thumbnail)
        val width  = (density * 60.0f).toInt()
        val height = (density * 60.0f).toInt()

        // The shorter side gets the target size, using integer division. For example, density 2
        // gives 120, so a 1000x500 bitmap becomes 240x120 (120*1000/500). A square bitmap takes
        // the else branch and stays 120x120.
        val previewWidth  =  if (bitmap.width < bitmap.height) width else width * bitmap.width / bitmap.height
        val previewHeight =  if (bitmap.width < bitmap.height) height * bitmap.height / bitmap.width else height
        val scaled = Bitmap.createScaledBitmap(bitmap, previewWidth, previewHeight, false)

        // With no name, a prefix and the current epoch milliseconds are used. Both cases then get
        // the same suffix.
        val name    = if (fileName.isNullOrEmpty()) "${u.a(60503)}${Date().time}" else StringBuilder().append(fileName).toString()
        val named   = "$name${u.a(60504)}"
        val file    = store.getPath(named)
        val preview = store.getPath(named, isThumbnail = true)

        // save original image
        val fileOut = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, this.quality.value, fileOut)
        fileOut.flush()
        fileOut.close()

        // save thumbnail image
        val bitmapOut = FileOutputStream(preview)
        scaled.compress(Bitmap.CompressFormat.JPEG, this.quality.value, bitmapOut)
        bitmapOut.flush()
        bitmapOut.close()

        // This is set only after both files are written, so the callback in onPostExecute fires
        // only for a completed save.
        resultName = named

        return null
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)

        resultName?.let {
            callback(it)
        }
    }

}
