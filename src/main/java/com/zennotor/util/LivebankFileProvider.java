/*
 * Extends the androidx FileProvider so that each content-provider callback first writes a Timber
 * debug message with its arguments and then hands the call, unchanged, to the superclass,
 * returning its result. Logging happens before delegation, so a call that throws is still
 * recorded.
 */
package com.zennotor.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.core.content.FileProvider;

import com.ailleron.timber.log.Timber;

import java.io.FileNotFoundException;

import strings.StringDecoder;

public class LivebankFileProvider extends FileProvider {

    public LivebankFileProvider() {
        super();
        // Runs at instantiation, before attachInfo supplies the provider's configuration.
        Timber.d(StringDecoder.decode(63209));
    }

    @Override
    public void attachInfo(Context context, ProviderInfo info) {
        // The superclass reads its path configuration from info here, so super must still be
        // called after logging.
        Timber.d(StringDecoder.decode(63210), info);
        super.attachInfo(context, info);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Timber.d(StringDecoder.decode(63211), uri, selection, selectionArgs);
        // The returned count comes straight from FileProvider, which deletes the file the uri maps
        // to.
        return super.delete(uri, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        Timber.d(StringDecoder.decode(63212), uri);
        // FileProvider derives the MIME type from the file extension.
        return super.getType(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Timber.d(StringDecoder.decode(63213), uri, values);
        // FileProvider does not support insert and throws, so this logs the attempt and then
        // fails.
        return super.insert(uri, values);
    }

    @Override
    public boolean onCreate() {
        Timber.d(StringDecoder.decode(63214));
        return super.onCreate();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        Timber.d(StringDecoder.decode(63215), uri, mode);
        // A missing file or an invalid mode surfaces as the exception thrown by the superclass.
        return super.openFile(uri, mode);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Timber.d(StringDecoder.decode(63216), uri, projection, selection, selectionArgs, sortOrder);
        // The arguments are logged as received, including null projection or selection values.
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Timber.d(StringDecoder.decode(63217), uri, values, selection, selectionArgs);
        // As with insert, FileProvider rejects updates after the message is logged.
        return super.update(uri, values, selection, selectionArgs);
    }
}
