/*
 * Packs files from the app's internal files directory into a timestamped zip and offers that zip
 * through a share chooser. zipLogsFile sets the order of work: it stores the activity in a static
 * field, lists internal storage, deletes files of one fixed extension, zips files of another, then
 * opens the chooser. showAppPickerByFileProvider reads the stored activity, so it depends on
 * zipLogsFile having set it first.
 */
package com.zennotor.vcc.android.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.ailleron.timber.log.Timber;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import ObfuscatedStrings.StringDecoder;

public class LogsHelper
{
    public static Activity activity;
    public static SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(48203));

    public static void showAppPickerByFileProvider(File file)
    {
        try
        {
            Timber.d(StringDecoder.decode(48209), file.getName());

            Intent shareIntent = new Intent();
            shareIntent.setAction(StringDecoder.decode(48210));
            shareIntent.setType(StringDecoder.decode(48211));
            // FileProvider only builds URIs for files under paths configured for that authority;
            // otherwise it throws, and the catch below logs the error.
            Uri uri = FileProvider.getUriForFile(activity, DeviceInfoHelper.getFileProviderAuthorities(), file);
            shareIntent.putExtra(StringDecoder.decode(48212), uri);
            activity.startActivity(Intent.createChooser(shareIntent, StringDecoder.decode(48213)));

            Timber.d(StringDecoder.decode(48214), file.getName());
        }
        catch (Exception ex)
        {
            // Any failure, including a null activity, is logged and swallowed, so no chooser
            // appears.
            Timber.w(ex, StringDecoder.decode(48215));
        }
    }

    public static File zipLogs()
    {
        File destFile = null;
        try
        {
            String zipName = StringDecoder.decode(48216) + sdf.format(Calendar.getInstance().getTime()) + StringDecoder.decode(48217);
            destFile = new File(DeviceInfoHelper.getApplicationContext().getFilesDir(), zipName);
            FileOutputStream dest = new FileOutputStream(destFile);
            ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));
            int BUFFER = 1024;
            ArrayList<File> filesToZip = new ArrayList<>();
            // The listing happens after the zip file was opened for writing, so the new zip is
            // among the files checked. listFiles returns null on an I/O error, which ends up in
            // the catch below.
            File[] files = DeviceInfoHelper.getApplicationContext().getFilesDir().listFiles();
            byte data[] = new byte[BUFFER];
            for ( int i = 0; i < files.length; i++)
            {
                int extensionIndex = files[i].getName().lastIndexOf('.');
                // An index above 0 skips names with no dot and names that start with one: "a.b"
                // gives extension "b", while ".b" is skipped.
                if (extensionIndex > 0) {
                    String extension = files[i].getName().substring(extensionIndex + 1);
                    if (StringDecoder.decode(48218).equalsIgnoreCase(extension))
                    {
                        Timber.d(StringDecoder.decode(48219), files[i].getName());
                        filesToZip.add( files[i] );
                    }
                }
            }
            for ( File file : filesToZip )
            {
                FileInputStream fi = new FileInputStream(file);
                BufferedInputStream origin = new BufferedInputStream(fi, BUFFER);
                ZipEntry entry = new ZipEntry(file.getName());
                out.putNextEntry(entry);

                int count;
                // Copies in 1024-byte chunks until read returns -1 at end of file.
                while ((count = origin.read(data, 0, BUFFER)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
            }
            out.close();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            Timber.w(StringDecoder.decode(48220), ex);
        }
        // destFile is returned whenever it was assigned, even if an exception came later; null
        // means the failure happened before the name was built.
        return destFile;
    }

    public static void cleanZipFiles()
    {
        Timber.d(StringDecoder.decode(48204));
        File[] files = DeviceInfoHelper.getApplicationContext().getFilesDir().listFiles();
        for ( File file : files )
        {
            String extension;
            int extensionIndex = file.getName().lastIndexOf('.');
            if (extensionIndex > 0) {
                extension = file.getName().substring(extensionIndex + 1);
            }
            else extension = StringDecoder.decode(48205);

            if (StringDecoder.decode(48206).equalsIgnoreCase(extension))
            {
                Timber.d(StringDecoder.decode(48207), file.getName());
                file.delete();
            }
        }
        Timber.d(StringDecoder.decode(48208));
    }

    public static void zipLogsFile(Activity act)
    {
        activity = act;
        DeviceInfoHelper.listFilesInInternalStorage(act);
        // Cleaning runs before zipping, so the zip made next is not deleted by this pass.
        cleanZipFiles();
        File zipFile = zipLogs();
        // The chooser opens only when zipLogs produced a file reference.
        if (zipFile != null) showAppPickerByFileProvider(zipFile);
    }
}
