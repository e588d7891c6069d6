/*
 * Stores each image as a full-size file and a thumbnail file in a subdirectory of the cache
 * directory, with names that differ only by prefix. getInfo reads the file's size and URI and the
 * thumbnail's Base64 text, then deletes the thumbnail. A second call for the same name therefore
 * gets null Base64.
 */
package com.sc.rdc.ui.androidlib.daon.tasks

import com.sc.rdc.ui.androidlib.daon.ui.entities.FileInfo
import vfhrx.u
import java.io.File

class BitmapStore(private val cacheDir: File) {

    fun getInfo(fileName: String): FileInfo {

        val file    = getPath(fileName)
        // A missing file or a directory reports size 0.
        val size    = if (file.exists() && file.isFile) file.length() else 0L
        val preview = getPath(fileName, isThumbnail = true)
        val base64  = preview.base64EncodedString()

        preview.delete()

        return FileInfo(
            imageName           = fileName,
            imageSize           = size,
            imagePath           = file.toURI().toString(),
            imageBase64         = base64
        )
    }

    fun getPath(fileName: String, isThumbnail: Boolean = false): File {
        return File(directoryPath, (if (isThumbnail) u.a(43227) else u.a(43228)) + fileName)
    }

    val directoryPath: File
        get() {

            val dir = File(cacheDir, u.a(43223))

            if (!dir.exists()) {
                // mkdir creates only the last level, so cacheDir must already exist.
                dir.mkdir()
            }

            return dir
        }

    fun cleanup() {
        directoryPath.deleteRecursively()
    }

}
