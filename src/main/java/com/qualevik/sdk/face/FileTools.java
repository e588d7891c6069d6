package com.qualevik.sdk.face;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import decoder.StringDecoder;

/**
 * Static helpers for listing, deleting, reading and writing files and for building storage paths.
 */
public class FileTools {

    /**
     * Lists files in a directory, asserting that the supplied directory satisfies exists and is a
     * directory
     *
     * @param directory The directory to list the contents of
     * @return the files within <code>directory</code>
     * @throws IllegalArgumentException if <code>directory</code> does not exist or is not a directory
     * @throws IOException              if an I/O error occurs
     */
    public static File[] listFiles(File directory) throws IOException {
        if (!directory.exists()) {
            final String message = directory + StringDecoder.decode(6712);
            throw new IllegalArgumentException(message);
        }
        if (!directory.isDirectory()) {
            final String message = directory + StringDecoder.decode(6711);
            throw new IllegalArgumentException(message);
        }

        File[] files = directory.listFiles();
        if (files == null) {  // null if an I/O error occurs
            throw new IOException(StringDecoder.decode(6710) + directory);
        }
        return files;
    }

    /**
     * Cleans a directory without deleting it.
     *
     * @param directory directory to clean
     * @throws IllegalArgumentException if {@code directory} does not exist or is not a directory
     * @throws IOException              if an I/O error occurs
     */
    public static void cleanDirectory(File directory) throws IOException {
        File[] files = listFiles(directory);
        // Every entry is attempted even after a failure; only the last failure is rethrown, once
        // the loop ends.
        IOException exception = null;
        for (File file : files) {
            try {
                forceDelete(file);
            } catch (IOException ioe) {
                exception = ioe;
            }
        }
        if (null != exception) {
            throw exception;
        }
    }

    /**
     * Deletes a file or directory.
     *
     * @param file file or directory to delete
     * @return true if the directory or file was deleted.
     */
    public static boolean delete(File file) {

        // Nothing to delete
        if (file == null) {
            return false;
        }

        // File.delete fails on a non-empty directory, so the contents go first; errors while
        // cleaning are swallowed so the delete below is still tried.
        try {
            if (file.isDirectory()) {
                cleanDirectory(file);
            }
        } catch (Exception e) {
            // Ignored
        }

        // The result reports only whether the top-level file itself was removed.
        try {
            return file.delete();
        } catch(Exception e) {
            return false;
        }
    }

    /**
     * Recursively delete a directory.
     *
     * @param directory directory to delete
     * @throws IllegalArgumentException if {@code directory} is not a directory
     * @throws IOException              if an I/O error occurs
     */
    public static void deleteDirectory(File directory) throws IOException {
        // A missing directory is a no-op, not an error.
        if (!directory.exists()) {
            return;
        }
        cleanDirectory(directory);
        // File.delete reports failure by returning false, so it is turned into an exception here.
        if (!directory.delete()) {
            final String message = StringDecoder.decode(6713) +
                directory + StringDecoder.decode(6714);
            throw new IOException(message);
        }
    }

    /**
     * Delete a file. If file is a directory, delete it and all sub-directories.
     * <p>
     * The difference between File.delete() and this method are:
     * <ul>
     * <li>A directory to be deleted does not have to be empty.</li>
     * <li>You get exceptions when a file or directory cannot be deleted.
     *      (java.io.File methods returns a boolean)</li>
     * </ul>
     *
     * @param file file or directory to delete, must not be {@code null}
     * @throws NullPointerException if the directory is {@code null}
     * @throws FileNotFoundException if the file was not found
     * @throws IOException in case deletion is unsuccessful
     */
    public static void forceDelete(File file) throws IOException {
        // Recursion runs forceDelete, then deleteDirectory, then cleanDirectory, then forceDelete
        // on each entry, so nested trees are removed bottom-up.
        if (file.isDirectory()) {
            deleteDirectory(file);
        } else {
            // Existence is checked before deleting so a failed delete can be split into a missing
            // file (FileNotFoundException) or one that could not be removed (IOException).
            boolean filePresent = file.exists();
            if (!file.delete()) {
                if (!filePresent){
                    throw new FileNotFoundException(StringDecoder.decode(6715)
                            + file);
                }
                String message =
                        StringDecoder.decode(6716) + file;
                throw new IOException(message);
            }
        }
    }

    public static String getExternalStorageFolder(String directoryType) {
        final File folder = Environment.getExternalStoragePublicDirectory(directoryType);
        return folder.getPath();
    }

    public static String getInternalStorageFolder(Context context) {
        // With no context, a fixed decoded string is returned in place of a storage path.
        if(context == null) {
            return StringDecoder.decode(6717);
        }

        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * Returns null if the file does not exist or if one read call returns fewer bytes than the
     * file length; errors inside are logged, not thrown, and only close can throw.
     */
    public static byte[] read(String filepath) throws IOException {

        byte[] buffer = null;
        DataInputStream dis = null;

        try {
            File file = new File(filepath);
            if (!file.exists()) {
                return null;
            }

            dis = new DataInputStream(new FileInputStream(file));

            int numLen = (int) file.length();
            buffer = new byte[numLen];
            int read;
            read = dis.read(buffer, 0, numLen);
            if (read < numLen) {
                dis.close();
                buffer = null;
            }
        } catch (Exception ex) {
            Log.e( StringDecoder.decode(6718), StringDecoder.decode(6719) + ex.getMessage());
        } finally {
            if (dis != null) {
                dis.close();
            }
        }

        return buffer;
    }

    public static void write(String filepath, byte[] data) throws IOException {

        FileOutputStream fos = null;
        try {
            File file = new File(filepath);
            if (!file.exists()) {
                file.createNewFile();
            }

            // append is false, so any existing content is replaced.
            fos = new FileOutputStream(file, false);
            fos.write(data);
            fos.flush();

        } catch (Exception ex) {
            Log.e( StringDecoder.decode(6720), StringDecoder.decode(6721) + ex.getMessage());
            throw new IOException(ex);
        } finally {
            if (fos != null) {
                fos.close();
            }
        }
    }

    public static void writeExternalStorage(String foldername, String filename, byte[] data) throws IOException {

        // The path is the public folder, a decoded joiner and the file name, in that order.
        String filepath = FileTools.getExternalStorageFolder(foldername) + StringDecoder.decode(6722) + filename;
        write(filepath, data);
    }

    public static void writeInternalStorage(Context context, String filename, byte[] data) throws IOException {

        String filepath = FileTools.getInternalStorageFolder(context) + StringDecoder.decode(6723) + filename;
        write(filepath, data);
    }
}
