/*
 * Opens a LiveBankFile according to its state and extension. Finished JPG/JPEG files go to an
 * in-app preview dialog when asked for, otherwise to an app chooser. Finished PDFs go to
 * PdfHelper, and every other finished file goes to the chooser. Transfer files only ever get the
 * image preview, and any other kind of file is ignored. showAppPicker turns the path into a
 * FileProvider URI and picks a MIME type, then builds one LabeledIntent per activity that can view
 * the file, so the chooser can list those apps with their own labels and icons.
 */
package com.zennotor.vcc.android.helpers

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.LabeledIntent
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.zennotor.vcc.android.activities.widgets.dialogs.sentfiles.SupportedFile
import com.zennotor.vcc.android.view.imageview.fragment.ImagePreviewDialogFragment
import com.zennotor.vcc.shared.business.file.model.LiveBankFile
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey
import com.zennotor.vcc.shared.configuration.ITextResourcesProvider

import java.io.File

import vfhrx.u

object FileHelper {

    /**
     * Precondition: file.path must lie inside a directory configured for the authority from
     * DeviceInfoHelper, or FileProvider.getUriForFile throws IllegalArgumentException.
     */
    private fun showAppPicker(file: LiveBankFile, context: Context, resourcesProvider: ITextResourcesProvider) {
        val packageManager = context.packageManager
        val uri = FileProvider.getUriForFile(context, DeviceInfoHelper.getFileProviderAuthorities(), File(file.path))
        // The extension is normalised by a fixed substitution before lookup, and MimeTypeMap
        // returns null for extensions it does not know.
        var unrecognizedMimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.replace(u.a(41429), u.a(41430)))

        // Unknown extensions fall back to a fixed type, so the intents below always carry a
        // non-null MIME type.
        if (unrecognizedMimeType == null) {
            unrecognizedMimeType = u.a(41431)
        }

        val viewAction = u.a(41432)
        val intent = Intent()
        intent.action = viewAction
        intent.setDataAndType(uri, unrecognizedMimeType)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        // Flags 0 means no match filtering, so every activity that resolves the plain view intent
        // is returned.
        val resolveInfo = packageManager.queryIntentActivities(intent, 0)
        val targetedShareIntents = ArrayList<LabeledIntent>()

        // Each handler gets an explicit-component copy of the intent with read and write URI
        // grants. FLAG_ACTIVITY_NEW_TASK lets it start even when context is not an Activity.
        for (info in resolveInfo) {
            val packageName = info.activityInfo.packageName
            val targetedShareIntent = Intent(viewAction)
            targetedShareIntent.component = ComponentName(packageName, info.activityInfo.name)
            targetedShareIntent.setDataAndType(uri, unrecognizedMimeType)
            targetedShareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            targetedShareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            targetedShareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            targetedShareIntents.add(LabeledIntent(targetedShareIntent, packageName, info.loadLabel(packageManager), info.icon))
        }
        val extraChooserIntents = targetedShareIntents.toTypedArray<LabeledIntent>()

        // A second intent carries the URI as an extra rather than as data, and it forms the base
        // of the chooser.
        val chooserIntent = Intent(u.a(41433))
        chooserIntent.type = unrecognizedMimeType
        chooserIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        chooserIntent.putExtra(u.a(41434), uri)
        val resolveInfos = packageManager.queryIntentActivities(chooserIntent, 0)

        // If nothing handles the chooser's base intent, the plain view intent is started directly
        // and no chooser is shown.
        if (resolveInfos.size == 0) {
            context.startActivity(intent)

        } else {

            val startImportIntent = Intent.createChooser(chooserIntent, resourcesProvider.getText(ApplicationTextResourcesKey.FileTransferSaveCaption))
            // The per-app LabeledIntents are attached to the chooser under a fixed extra key, so
            // those apps are listed alongside the base intent's handlers.
            startImportIntent.putExtra(u.a(41435), extraChooserIntents)

            // The chooser is started only if it resolves; otherwise the code falls back to the
            // plain view intent.
            if (startImportIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(startImportIntent)
            } else {
                context.startActivity(intent)
            }
        }
    }

    private fun showImagePreview(file: LiveBankFile, context: Context) {
        // Precondition: context must be a FragmentActivity, or this cast throws
        // ClassCastException.
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        // The dialog receives only fileId and is shown under a fixed tag.
        ImagePreviewDialogFragment.newInstance(file.fileId).show(fragmentManager, u.a(41437))
    }

    /**
     * inAppImagePreview defaults to false, so images open in an external app unless the caller
     * asks for the preview.
     */
    fun openFile(file: LiveBankFile, pdfHelper: PdfHelper, context: Context, textResourcesProvider: ITextResourcesProvider, inAppImagePreview: Boolean = false) {
        when (file) {
            is LiveBankFile.Finished -> {
                when (SupportedFile.of(file.extension)) {
                    // A JPG/JPEG with inAppImagePreview false falls through to the app chooser.
                    SupportedFile.JPG, SupportedFile.JPEG -> if (inAppImagePreview) showImagePreview(file, context)
                    else showAppPicker(file, context, textResourcesProvider)
                    SupportedFile.PDF -> pdfHelper.openPdfFile(context, file)
                    else -> showAppPicker(file, context, textResourcesProvider)
                }
            }
            is LiveBankFile.Transfer -> {
                // While a file is still transferring, only image preview is possible. Other
                // extensions, or a false flag, do nothing.
                when (SupportedFile.of(file.extension)) {
                    SupportedFile.JPG, SupportedFile.JPEG -> if (inAppImagePreview) showImagePreview(file, context)
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
