package com.veldenia.datalogging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.amazonaws.regions.Regions;
import com.veldenia.encryptor.Encryptor;

import java.io.File;

import ObfuscatedStrings.StringDecoder;

/**
 * The app's data logging service. Its upload target comes from the service's meta-data in the
 * manifest (identity pool, region, bucket, key prefix); without an identity pool nothing is
 * collected. The extras are those that AddFolderToQueueAction reads.
 */
public class DataLoggingService extends AbstractDataLoggingService {
    public static final String META_IDENTITY_POOL = "com.veldenia.datalogging.IDENTITY_POOL";
    public static final String META_REGION = "com.veldenia.datalogging.REGION";
    public static final String META_BUCKET = "com.veldenia.datalogging.BUCKET";
    public static final String META_KEY_PREFIX = "com.veldenia.datalogging.KEY_PREFIX";

    public DataLoggingService() {
        super(DataLoggingService.class.getSimpleName());
    }

    static Bundle metaData(Context context) {
        try {
            Bundle data = context.getPackageManager()
                    .getServiceInfo(new ComponentName(context, DataLoggingService.class), PackageManager.GET_META_DATA).metaData;
            return data != null ? data : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    /** The Cognito identity pool of the uploads, or "" when none is configured. */
    public static String getAwsIdentityPool(Context context) {
        return metaData(context).getString(META_IDENTITY_POOL, "");
    }

    @Override
    public UploadInfo getUploadInfo() {
        Bundle data = metaData(this);
        String region = data.getString(META_REGION);
        return new UploadInfo(data.getString(META_IDENTITY_POOL, ""),
                region != null ? Regions.fromName(region) : Regions.DEFAULT_REGION,
                data.getString(META_BUCKET, ""), data.getString(META_KEY_PREFIX, ""));
    }

    @Override
    public boolean isEnabled() {
        return getAwsIdentityPool(this).length() > 0;
    }

    /** Moves one file (or folder) into the named upload queue under toName. */
    public static void moveFileToQueue(Context context, String queueName, File file, String toName) {
        addFilesToQueue(context, queueName, new File[]{file}, toName, true, null);
    }

    /** Copies (or moves) files into the named upload queue under toName, decrypting what the encryptor wrote. */
    public static void addFilesToQueue(Context context, String queueName, File[] files, String toName, boolean move,
                                       Encryptor encryptor) {
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getAbsolutePath();
        }
        Intent intent = new Intent(context, DataLoggingService.class).setAction(ACTION_ADD_FOLDER_TO_QUEUE);
        intent.putExtra(StringDecoder.decode(42995), paths);
        intent.putExtra(StringDecoder.decode(42997), toName);
        intent.putExtra(StringDecoder.decode(42998), queueName);
        intent.putExtra(StringDecoder.decode(42996), move);
        if (encryptor != null) {
            intent.putExtra(StringDecoder.decode(42994), encryptor);
        }
        context.startService(intent);
    }
}
