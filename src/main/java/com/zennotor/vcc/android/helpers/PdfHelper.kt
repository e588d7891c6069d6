/*
 * Opens a LiveBankFile's path as a PDF in an external viewer through a FileProvider URI. If no app
 * can handle the intent, a short toast is shown instead.
 */
package com.zennotor.vcc.android.helpers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.widget.Toast

import androidx.core.content.FileProvider

import com.zennotor.vcc.shared.business.file.model.LiveBankFile

import java.io.File

import vfhrx.u

open class PdfHelper {
    open fun openPdfFile(context: Context, file: LiveBankFile) {
        val file = File(file.path)
        val intent = Intent(u.a(58331))
        // The authority is the application package name plus a fixed suffix, and it must match a
        // declared provider.
        val uri = FileProvider.getUriForFile(context, context.applicationContext.packageName + u.a(58333), file)
        intent.setDataAndType(uri, u.a(58334))
        // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, u.a(58335), Toast.LENGTH_SHORT).show()
        }
    }
}
