package com.veldenia.datalogging.actions;

import android.content.Intent;

import com.amazonaws.mobileconnectors.s3.transfermanager.MultipleFileUpload;
import com.amazonaws.mobileconnectors.s3.transfermanager.Transfer;
import com.amazonaws.mobileconnectors.s3.transfermanager.TransferManager;
import com.amazonaws.mobileconnectors.s3.transfermanager.Upload;
import com.amazonaws.services.s3.util.Mimetypes;
import com.veldenia.datalogging.AbstractDataLoggingService;
import com.veldenia.datalogging.UploadInfo;
import com.veldenia.service.AbstractActionServiceAction;

import java.io.File;
import java.util.LinkedList;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.io.FileUtils;

import ObfuscatedStrings.StringDecoder;

public class ContinueUploadAction extends AbstractActionServiceAction<AbstractDataLoggingService> {
    public static final long UPLOAD_POLL_RATE_MS = 0L;

    public static final long RETRY_POLL_RATE_MS = 0L;

    static {
        StringDecoder.initClass(ContinueUploadAction.class, 2119);
    }

    public TransferManager _xferMgr;
    public Timer _retryTimer;

    /**
     * Written by intent handling and read by the handler callback. Volatile makes each side see
     * the other's latest value.
     */
    public volatile MultipleFileUpload _currUpload;

    public ContinueUploadAction(AbstractDataLoggingService parentService) {
        super(parentService);
        amendMimeTypes();
    }

    public void amendMimeTypes() {
        // Register extra mime types when the expected mapping is missing, so uploaded files
        // get the correct content type.
        Mimetypes mimetypes = Mimetypes.getInstance();
        if (!mimetypes.getMimetype(StringDecoder.decode(3582)).equals(StringDecoder.decode(3583))) {
            mimetypes.registerMimetype(StringDecoder.decode(3584), StringDecoder.decode(3583));
            mimetypes.registerMimetype(StringDecoder.decode(3585), StringDecoder.decode(3586));
        }
    }

    public boolean isUploading() {
        return _currUpload != null;
    }

    /**
     * Removes the folder and then each parent in turn while it is empty. listFiles() is null for a
     * folder that no longer exists, so that case also moves on to the parent.
     */
    public void deleteEmptyParents(File folder) {
        // cleanup empty folders
        while (folder.listFiles() == null || folder.listFiles().length == 0) {
            _logger.debug(StringDecoder.decode(3587), folder);
            FileUtils.deleteQuietly(folder);
            folder = folder.getParentFile();
        }
    }

    public void onUploadDone(String prefix, File rootFolder) {
        String uploadFailedMsg = StringDecoder.decode(3592);
        // The state is taken before cleanup because waiting on the sub-transfers below blocks
        // until each one ends.
        Transfer.TransferState state = _currUpload.getState();

        // loop through and delete all the files that finished uploading
        for (Upload upload : _currUpload.getSubTransfers()) {
            try {
                // Removing the prefix turns the key back into the file's path relative to
                // rootFolder. A sub-transfer that failed throws and is skipped, so its file stays
                // on disk for the next attempt.
                String key = upload.waitForUploadResult().getKey().replace(prefix, StringDecoder.decode(3593));
                File file = new File(rootFolder, key);

                _logger.debug(StringDecoder.decode(3594), file);
                file.delete();
                deleteEmptyParents(file.getParentFile());
            } catch (Exception err) {
                // ignore
            }
        }

        // On success the next folder starts. Any other end state waits for the retry timer.
        if (state == Transfer.TransferState.Completed) {
            _parentService.continueUpload();
        } else {
            try {
                _logger.error(uploadFailedMsg, _currUpload.waitForException());
            } catch (InterruptedException e) {
                _logger.error(uploadFailedMsg, e);
            }
            startRetryTimer();
        }

        _currUpload = null;
    }

    // This timer fires every 10 seconds while uploading is not possible, in order to continue
    // the upload where we left off once it is. It is canceled as soon as uploading is possible again.
    public void startRetryTimer() {
        // Keeps at most one timer running. Later calls do nothing until stopRetryTimer clears it.
        if (_retryTimer != null) return;

        _retryTimer = new Timer();
        _retryTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                _logger.debug(StringDecoder.decode(18846));
                if (_parentService.canUpload()) {
                    stopRetryTimer();
                    _parentService.continueUpload();
                }
            }
        }, 10000L, 10000L);
    }

    // Kill the retry timer if it exists.
    public void stopRetryTimer() {
        if (_retryTimer == null) return;
        _retryTimer.cancel();
        _retryTimer = null;
    }

    // Attempt to find the next directory in the queue that we need to upload. Returns null if there
    // are no more directories left to be uploaded.
    public File getNextUploadFolderFromQueue() {
        File[] queues = _parentService.getQueuesDir().listFiles();
        if (queues == null) return null;

        for (File queue : queues) {
            if (!queue.isDirectory()) continue;
            File[] files = queue.listFiles();

            if (files == null || files.length == 0) continue;

            // take the first entry of the first non-empty queue
            return files[0];
        }

        return null;
    }

    // Start uploading a new folder.
    public void startUpload(String bucketName, String prefix, final File folder, LinkedList<File> files) {
        _logger.debug(StringDecoder.decode(3595), folder, files.size(), bucketName, prefix);
        // The folder is the base directory, so each key is the prefix followed by the file's path
        // inside the folder. onUploadDone relies on that when it removes the prefix.
        _currUpload = _xferMgr.uploadFileList(bucketName, prefix, folder, files);

        _parentService.getHandler().post(new Runnable() {
            @Override
            public void run() {
                _logger.debug(StringDecoder.decode(18767),
                        folder.getName(),
                        _currUpload.isDone(),
                        _currUpload.getState().toString(),
                        _currUpload.getProgress().getPercentTransferred());

                if (_currUpload.isDone()) {
                    onUploadDone(prefix, folder);
                } else {
                    // Checks progress once a second on the service handler until the upload
                    // finishes.
                    _parentService.getHandler().postDelayed(this, 1000L);
                }
            }
        });

    }

    @Override
    public void onHandleIntent(Intent intent) {
        UploadInfo uploadInfo = _parentService.getUploadInfo();

        if (_xferMgr == null) {
            // Created once and reused for all later uploads.
            _xferMgr = new TransferManager(uploadInfo.getCredentialsProvider(_parentService));
        }

        if (isUploading()) {
            _logger.debug(StringDecoder.decode(3588));
            return;
        }

        if (!_parentService.canUpload()) {
            _logger.debug(StringDecoder.decode(3589));
            startRetryTimer();
            return;
        }

        // Get the next directory to upload.
        File folder = getNextUploadFolderFromQueue();
        if (folder == null) {
            _logger.debug(StringDecoder.decode(3590));
            // Nothing is left in any queue, so the service shuts itself down.
            _parentService.stopSelf();
            return;
        }

        File queue = folder.getParentFile();

        // Gather a list of files in the current upload so that we can tell where they go.
        LinkedList<File> uploadFiles = com.veldenia.util.FileUtils.getSortedFiles(folder);

        if (uploadFiles.size() == 0) {
            _logger.debug(StringDecoder.decode(3591));
            startRetryTimer();
            // An entry with no files is deleted so it cannot block its queue.
            FileUtils.deleteQuietly(folder);
            return;
        }

        String queuePrefix = uploadInfo.getUploadQueuePrefix(queue.getName());

        // keys are {{keyPrefix}}/{{uploadQueuePrefix}}/{{folderName}}/...
        String prefix = com.veldenia.util.FileUtils.joinPaths(
                new String[]{uploadInfo.getKeyPrefix(), queuePrefix, folder.getName()}
        );

        startUpload(uploadInfo.getBucketName(), prefix, folder, uploadFiles);
    }

}
