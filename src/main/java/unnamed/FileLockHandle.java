/*
 * Opens a file in the app's private files directory and takes a lock on its whole channel, waiting
 * until the lock is free. On success the handle carries the open channel and lock for the caller
 * to release and close. On an IOException the error is logged, whatever was acquired is freed, and
 * null is returned.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class FileLockHandle {

    public final FileChannel mChannel;
    public final FileLock mLock;

    public FileLockHandle(FileChannel channel, FileLock lock) {
        mChannel = channel;
        mLock = lock;
    }

    public static FileLockHandle open(Context context, String filename) {
        RandomAccessFile randomAccessFile;
        FileChannel channel = null;
        FileLock fileLock = null;
        try {
            File file = new File(context.getFilesDir(), filename);
            randomAccessFile = new RandomAccessFile(file, vfhrx.u.a(15602));
            channel = randomAccessFile.getChannel();
            // If below statement throws an exception, channel has still been acquired
            fileLock = channel.lock(); // blocking call
            return new FileLockHandle(channel, fileLock);
        } catch (IOException e) {
            Log.e(vfhrx.u.a(15603), vfhrx.u.a(15604), e);
        }

        // Reached only after an IOException; each cleanup error is ignored so a failed release
        // does not stop the channel from closing.
        if (fileLock != null) {
            try {
                fileLock.release();
            } catch (IOException ignored) {
            }
        }
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException ignored) {
            }
        }
        return null;
    }
}
