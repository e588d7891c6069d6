/*
 * Stages files or folders named by intent extras into an upload queue folder, then asks the parent
 * service to continue uploading. onHandleIntent reads its options through the static getters and
 * trims the queue to _maxQueue entries. For each source path it copies or moves the source into a
 * staging folder, then passes it through copyPathWithTransformations, which recompresses images
 * and decrypts or unzips archives. It then writes a manifest listing the resulting files. Every
 * derived path goes through resolveInside, so a name from the intent that resolves outside its
 * base directory throws IOException.
 */
package com.veldenia.datalogging.actions;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.veldenia.datalogging.AbstractDataLoggingService;
import com.veldenia.encryptor.Encryptor;
import com.veldenia.service.AbstractActionServiceAction;
import com.veldenia.util.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONObject;

import ObfuscatedStrings.StringDecoder;

// Add a folder to the queue.
public class AddFolderToQueueAction extends AbstractActionServiceAction<AbstractDataLoggingService> {
    /**
     * Number of existing entries a queue folder keeps when trimming; the entries added afterwards
     * by the same intent are not counted.
     */
    public int _maxQueue = 10;

    public AddFolderToQueueAction(AbstractDataLoggingService service) {
        super(service);
    }

    /**
     * The manifest is written inside logTemp. Any failure is only logged, so the returned file may
     * hold the empty object or nothing at all.
     */
    public File makeManifest(File logTemp) {
        File manifestFile = new File(logTemp, StringDecoder.decode(42999));

        try {
            // write out the JSON first so it's not zero sized
            JSONObject manifest = new JSONObject();
            // Writes the empty object first so the manifest file exists before the directory is
            // listed and filled in.
            org.apache.commons.io.FileUtils.write(manifestFile, manifest.toString(3));

            LinkedList<File> filePaths = FileUtils.getSortedFiles(logTemp);

            JSONArray files = new JSONArray();
            for (File f : filePaths) {
                // Paths are stored relative to logTemp, in the order getSortedFiles returns them.
                files.put(FileUtils.relativize(logTemp, f).toString());
            }
            manifest.put(StringDecoder.decode(43000), files);

            org.apache.commons.io.FileUtils.write(manifestFile, manifest.toString(3));
        } catch (Exception e) {
            _logger.error(StringDecoder.decode(43001), e);
        }

        return manifestFile;
    }

    public static String[] getFromPaths(Intent intent) {
        return intent.getStringArrayExtra(StringDecoder.decode(42995));
    }

    /**
     * Falls back to defaultFormat only when the extra is absent.
     */
    public static Bitmap.CompressFormat getCompressFormat(Intent intent, Bitmap.CompressFormat defaultFormat) {
        Bitmap.CompressFormat format = (Bitmap.CompressFormat) intent.getSerializableExtra(StringDecoder.decode(42993));
        return format != null ? format : defaultFormat;
    }

    public static String getToName(Intent intent) {
        return intent.getStringExtra(StringDecoder.decode(42997));
    }

    public static boolean getMove(Intent intent, boolean defaultValue) {
        return intent.getBooleanExtra(StringDecoder.decode(42996), defaultValue);
    }

    public static Encryptor getEncryptor(Intent intent) {
        return intent.getParcelableExtra(StringDecoder.decode(42994));
    }

    /**
     * An empty string is treated like a missing extra, so the queue name is never empty here.
     */
    public static String getUploadQueueName(Intent intent, String defaultValue) {
        String extra = intent.getStringExtra(StringDecoder.decode(42998));
        if (extra == null || extra.isEmpty()) extra = defaultValue;
        return extra;
    }

    /**
     * Compared against the first four bytes of a file or of decrypted data to detect a ZIP
     * archive.
     */
    public static final byte[] ZIP_HEADER = {0x50, 0x4B, 0x03, 0x04};

    private static File resolveInside(File base, String name) throws IOException {
        File resolved = new File(base, name);
        String basePath = base.getCanonicalPath();
        // The base is given a trailing separator before the prefix check. With base /q, name a
        // gives /q/a and passes, while name ../a, or a name that resolves to /q itself, throws.
        if (!resolved.getCanonicalPath().startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator)) {
            throw new IOException("Path is outside of " + base);
        }
        return resolved;
    }

    public static void copyPathWithTransformations(File inFile, File outFile, Bitmap.CompressFormat compressFormat, Encryptor encryptor) throws IOException {
        ImageCompressTransformer gzipTransformer = new ImageCompressTransformer(compressFormat);
        try {
            com.veldenia.util.FileUtils.copyPathWithTransformations(inFile, outFile, new FileUtils.FileTransformer[]{
                    gzipTransformer,
                    new UnzipTransformer(encryptor)
            });
        } finally {
            // Runs even when copying throws, so a bitmap kept in the decode options is released.
            gzipTransformer.recycle();
        }
    }

    public static class ImageCompressTransformer implements FileUtils.FileTransformer {
        public Bitmap.CompressFormat compressFormat;

        /**
         * inMutable makes decoded bitmaps mutable, which BitmapFactory requires before a bitmap
         * can be reused through inBitmap.
         */
        public BitmapFactory.Options options = new BitmapFactory.Options();

        public ImageCompressTransformer(Bitmap.CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
            options.inMutable = true;
        }

        public void recycle() {
            if (options.inBitmap != null) options.inBitmap.recycle();
        }

        @Override
        public boolean transform(File in, File out) throws IOException {
            // Only files whose extension matches the decoded constant are handled. Returning false
            // leaves every other file to the other transformers.
            if (org.apache.commons.io.FilenameUtils.getExtension(in.getName()).equals(StringDecoder.decode(62109))) {
                // The output keeps its path but takes the format's extension, so out /x/a.ext is
                // written as /x/a followed by the extension from compressFormatToExtension.
                FileUtils.compressImage(
                        in,
                        new File(
                                org.apache.commons.io.FilenameUtils.removeExtension(out.getAbsolutePath()) +
                                    com.veldenia.util.FileUtils.compressFormatToExtension(compressFormat)
                        ),
                        compressFormat,
                        options
                );
                return true;
            } else {
                return false;
            }
        }
    }

    public static class UnzipTransformer implements FileUtils.FileTransformer {
        public Encryptor encryptor;

        public UnzipTransformer(Encryptor encryptor) {
            this.encryptor = encryptor;
        }

        public byte[] decrypt(byte[] data) throws IOException {
            try {
                return encryptor.decrypt(data);
            } catch (GeneralSecurityException e) {
                // The checked security failure is rethrown unchecked, so it escapes transform
                // instead of being returned as false.
                throw new RuntimeException(e);
            }
        }

        @Override
        public boolean transform(File in, File out) throws IOException {
            // The whole file is read into memory before decrypting.
            if (encryptor != null && Arrays.equals(com.veldenia.util.FileUtils.getFileHeader(in), encryptor.getEncryptHeader())) {
                byte[] decryptedData = decrypt(org.apache.commons.io.FileUtils.readFileToByteArray(in));
                // subarray returns a shorter array when decrypted data has fewer than four bytes,
                // so the comparison fails and the bytes are written out as they are.
                if (Arrays.equals(org.apache.commons.lang3.ArrayUtils.subarray(decryptedData, 0, ZIP_HEADER.length), ZIP_HEADER)) {
                    // When the decrypted data is an archive, out is used as the folder to unpack
                    // into rather than as a file.
                    com.veldenia.util.FileUtils.unzipToFolder(new ByteArrayInputStream(decryptedData), out);
                } else {
                    org.apache.commons.io.FileUtils.writeByteArrayToFile(out, decryptedData);
                }
                return true;
            } else if (Arrays.equals(com.veldenia.util.FileUtils.getFileHeader(in), ZIP_HEADER)) {
                // if we aren't encrypted, but we are zipped, then unzip
                com.veldenia.util.FileUtils.unzipToFolder(in, out);
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void onHandleIntent(Intent intent) throws Exception {
        String[] fromPaths = getFromPaths(intent);
        Bitmap.CompressFormat compressFormat = getCompressFormat(intent, Bitmap.CompressFormat.JPEG);
        String toName = getToName(intent);
        String uploadQueueName = getUploadQueueName(intent, StringDecoder.decode(43002));
        boolean move = getMove(intent, false);
        Encryptor encryptor = getEncryptor(intent);

        // If we've disabled the service, then don't log anything to the queue.
        if (!_parentService.isEnabled()) {
            // Upload is still resumed when logging is disabled, so entries already queued keep
            // draining.
            _parentService.continueUpload();
            return;
        }

        File folder = _parentService.getQueuesDir();
        folder.mkdirs();

        File targetLogTemp = resolveInside(folder, uploadQueueName);

        // make sure we don't overwhelm storage
        File[] logFiles = targetLogTemp.listFiles();
        if (logFiles != null) {
            // Entries sort by name, so the lowest names are removed first. With 13 entries and
            // _maxQueue 10, indexes 0 to 2 are deleted and reported as ignored.
            Arrays.sort(logFiles);
            for (int i = 0; i < logFiles.length - _maxQueue; ++i) {
                _parentService.onSessionIgnored(logFiles[i].getName());
                FileUtils.deleteDirectory(logFiles[i]);
            }
        }

        for (String fromPath : fromPaths) {
            // The staging copy sits under the same queue name as the target, in a separate
            // directory tree.
            File stagingFolder = resolveInside(_parentService.getStagingDir(), uploadQueueName);
            stagingFolder.mkdirs();
            File tempPath = resolveInside(stagingFolder, toName);

            // log before we try to move/copy, so we know when an error occurs what was being done
            _logger.debug(StringDecoder.decode(43003), uploadQueueName, fromPath, tempPath);
            // move decides whether the source is removed after copying.
            com.veldenia.util.FileUtils.copyPath(new File(fromPath), tempPath, move);

            File copiedPath = resolveInside(targetLogTemp, toName);

            targetLogTemp.mkdirs();

            _logger.debug(StringDecoder.decode(43004), uploadQueueName, compressFormat, tempPath, copiedPath);
            // The staged copy is the input, so a failure here leaves tempPath behind, because the
            // delete on the next line is skipped.
            copyPathWithTransformations(tempPath, copiedPath, compressFormat, encryptor);
            FileUtils.deleteDirectory(tempPath);
            // The manifest is written inside copiedPath after transformation, so it lists the
            // transformed names.
            makeManifest(copiedPath);

            _logger.debug(StringDecoder.decode(43005));
        }

        // Runs once after every source path is queued, handing control to the upload step.
        _parentService.continueUpload();
    }
}
