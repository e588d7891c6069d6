package com.veldenia.datalogging;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.veldenia.datalogging.actions.AddFolderToQueueAction;
import com.veldenia.datalogging.actions.ContinueUploadAction;
import com.veldenia.service.ActionService;

import java.io.File;

/**
 * Queues session logs (copied and transformed into a queue folder by AddFolderToQueueAction) and
 * uploads them one folder at a time (ContinueUploadAction) while the network allows.
 */
public abstract class AbstractDataLoggingService extends ActionService {
    public static final String ACTION_ADD_FOLDER_TO_QUEUE = "com.veldenia.datalogging.action.ADD_FOLDER_TO_QUEUE";
    public static final String ACTION_CONTINUE_UPLOAD = "com.veldenia.datalogging.action.CONTINUE_UPLOAD";

    public AbstractDataLoggingService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        _actionMap.put(ACTION_ADD_FOLDER_TO_QUEUE, new AddFolderToQueueAction(this));
        _actionMap.put(ACTION_CONTINUE_UPLOAD, new ContinueUploadAction(this));
    }

    public abstract UploadInfo getUploadInfo();

    /** Whether session logs are collected at all. */
    public abstract boolean isEnabled();

    public File getDataLoggingDir() {
        return new File(getFilesDir(), "datalogging");
    }

    public File getQueuesDir() {
        return new File(getDataLoggingDir(), "queues");
    }

    public File getStagingDir() {
        return new File(getDataLoggingDir(), "staging");
    }

    /** Uploads need a connected network. */
    public boolean canUpload() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public void continueUpload() {
        startService(new Intent(this, getClass()).setAction(ACTION_CONTINUE_UPLOAD));
    }

    /** A queued session that was dropped because the queue was full. */
    public void onSessionIgnored(String sessionName) {
        getLogger().warn("session dropped from the full upload queue: {}", sessionName);
    }
}
