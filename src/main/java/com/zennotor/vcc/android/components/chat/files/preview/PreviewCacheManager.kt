/*
 * Saves chat file previews as JPEG files in a subdirectory of the app's files directory and keeps
 * decoded bitmaps in an in-memory LRU cache keyed by file name. savePreview decodes the incoming
 * bytes, writes them under a timestamp-based name and returns that name, which later serves as
 * picName. loadPreview decodes a named file as RGB_565 and caches it. loadPreviewAsync answers
 * from the cache or runs loadPreview on the IO scheduler, delivering on the main thread. Saving
 * and synchronous loading both lock on the manager instance.
 */
package com.zennotor.vcc.android.components.chat.files.preview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.LruCache

import com.ailleron.javax.inject.Inject
import com.ailleron.reactivex.Single
import com.ailleron.reactivex.android.schedulers.AndroidSchedulers
import com.ailleron.reactivex.schedulers.Schedulers
import com.zennotor.vcc.android.helpers.BitmapHelper

import java.io.File
import java.io.FileOutputStream
import java.util.Calendar

import vfhrx.u

class PreviewCacheManager @Inject constructor(val context: Context) {

    companion object {
        const val KB = 1024
        @JvmField
        val PREVIEW_DIR: String = u.a(47701)
        @JvmField
        val PREVIEW_EXTENSION: String = u.a(47707)

        fun isSupportedExtension(extension: String?): Boolean {
            return when (extension?.toLowerCase()) {
                u.a(14021), u.a(14022) -> {
                    true
                }
                else -> false
            }
        }
    }

    private val bitmapCache = object : LruCache<String, Bitmap>(calculateAllocationSize()) {
        // Sizes are counted in kilobytes to match the budget from calculateAllocationSize, e.g. a
        // 400x300 RGB_565 bitmap is 240000 bytes, counted as 234.
        override fun sizeOf(key: String?, bitmap: Bitmap?) = bitmap?.byteCount?.div(KB) ?: 0
    }

    private fun calculateAllocationSize(): Int {
        val maxMemory = (Runtime.getRuntime().maxMemory() / KB).toInt()
        // The cache gets an eighth of the maximum heap, e.g. 262144 KB of heap gives a 32768 KB
        // budget.
        return maxMemory / 8
    }

    private fun getPreviewDirectory(): File {
        val previewSubDirectory = File(context.filesDir, PREVIEW_DIR)
        if (!previewSubDirectory.exists()) {
            // The directory is created on demand, so it reappears on the next call after
            // deleteFiles removes it.
            previewSubDirectory.mkdirs()
        }
        return previewSubDirectory
    }

    fun deleteFiles() {
        getPreviewDirectory().deleteRecursively()
    }

    fun loadPreview(picName: String): Bitmap? = synchronized(this) {
        val filePath = File(getPreviewDirectory(), picName).absolutePath

        val bitmapOptions = BitmapFactory.Options().apply {
            // RGB_565 takes 2 bytes per pixel instead of 4 and drops alpha, which suits JPEG
            // previews.
            inPreferredConfig = Bitmap.Config.RGB_565
        }

        // Returns null when the file is missing or cannot be decoded.
        val bitmap = BitmapFactory.decodeFile(filePath, bitmapOptions)

        // LruCache does not accept null values
        if (bitmap != null) {
            bitmapCache.put(picName, bitmap)
        }

        bitmap
    }

    fun loadPreviewAsync(picName: String): Single<Bitmap> {
        return Single.just(picName).flatMap {
            // The key is the bare file name, the same key loadPreview uses when it stores a
            // bitmap.
            if (bitmapCache[it] != null) {
                Single.just(bitmapCache[it])
            } else {
                Single.fromCallable {
                    loadPreview(picName)
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
            }
        }
    }

    fun savePreview(byteArray: ByteArray): String = synchronized(this) {
        val bitmap = BitmapHelper.getBitmap(
                context,
                byteArray,
                BitmapHelper.BitmapScaleType.None,
                false
        )

        // The name is the current time in milliseconds followed by PREVIEW_EXTENSION.
        val previewFile = File(getPreviewDirectory(), "${Calendar.getInstance().timeInMillis}$PREVIEW_EXTENSION")
        try {
            val fos = FileOutputStream(previewFile)

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: Exception) {
            // A failed write is only logged, and the name is still returned.
            e.printStackTrace()
        }
        previewFile.name
    }
}
