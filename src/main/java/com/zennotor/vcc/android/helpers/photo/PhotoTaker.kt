/*
 * Launches an external camera activity and turns the captured picture into a CustomerFileEvent.
 * dispatchTakePictureIntent names a file in the app's private files directory, stores its path in
 * currentPhotoPath, exposes it through FileProvider and starts the activity with
 * REQUEST_IMAGE_CAPTURE. onActivityResult later reopens that stored path. Both calls must be made
 * in that order on the same instance, because the path lives only in that field. If no activity
 * resolves the intent, a short toast is shown instead.
 */
package com.zennotor.vcc.android.helpers.photo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.core.content.FileProvider

import com.ailleron.timber.log.Timber
import com.zennotor.vcc.android.events.files.CustomerFileEvent
import com.zennotor.vcc.android.helpers.DeviceInfoHelper

import vfhrx.u

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class PhotoTaker(private val context: Context) {
    companion object
    {
        @JvmField
        val REQUEST_IMAGE_CAPTURE = 3334
    }

    /**
     * Starts at a value from u.a and is replaced by createImageFile, so a result handled before
     * any dispatch reads this initial path.
     */
    private var currentPhotoPath: String = u.a(47616)
    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat(u.a(47617)).format(Date())
        val imageFileName = u.a(47618) + timeStamp + u.a(47619)
        val storageDir: File = context.filesDir
        val image = File(storageDir, imageFileName + u.a(47620))
        // This only builds the path; nothing here writes to disk.
        currentPhotoPath = image.absolutePath
        return image
    }

    fun dispatchTakePictureIntent(activity: Activity) {
        Intent(u.a(47623)).also { takePictureIntent ->
            takePictureIntent.resolveActivity(context.packageManager)?.also {
                // Create the File where the photo should go
                val photoFile: File? = try
                {
                    createImageFile()
                }
                catch (ex: IOException)
                {
                    // On failure photoFile is null and no activity is started.
                    Timber.e(ex, u.a(47624))
                    null
                }
                // Continue only if the File was successfully created
                photoFile?.also {
                    // The content URI lets the other app write into the private files directory.
                    // The authority must match the FileProvider configured for the app.
                    FileProvider.getUriForFile(
                        context,
                        DeviceInfoHelper.getFileProviderAuthorities(),
                        it)
                        .also { fileUri ->
                        takePictureIntent.putExtra(u.a(47625), fileUri)
                        activity.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE)
                    }
                }
            } ?: Toast.makeText(context, u.a(47626), Toast.LENGTH_SHORT).show()
        }
    }


    fun onActivityResult(requestCode: Int, resultCode: Int): CustomerFileEvent? {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            // The result data intent is not read; the photo is reopened from the saved path.
            // Nothing here closes the stream, which is handed to the event.
            return File(currentPhotoPath).run {
                CustomerFileEvent(
                    Uri.EMPTY,
                    context.contentResolver.openInputStream(Uri.fromFile(this)) as FileInputStream,
                    u.a(47628), u.a(47629), true)
            }
        }
        // A different request code or a non-OK result, such as a cancel, yields null.
        return null
    }
}
