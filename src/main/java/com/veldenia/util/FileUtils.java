/*
 * File-system helpers for images, copying and zip archives. compressImage re-encodes an image file
 * and keeps the decoded bitmap in the caller's BitmapFactory.Options for reuse on the next call.
 * copyPath and copyPathWithTransformations move or copy trees, and the latter lets
 * FileTransformers take over single-file copies. Both unzipToFolder overloads canonicalise each
 * entry path and refuse any outside the target before writing.
 */
package com.veldenia.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.filefilter.TrueFileFilter;
import org.apache.commons.lang3.StringUtils;

import ObfuscatedStrings.StringDecoder;

public class FileUtils {
	public static File appendName(File path, String suffix) {
		// The suffix goes on the last name part, so /a/b.png with ".tmp" gives /a/b.png.tmp.
		return new File(path.getParentFile(), path.getName() + suffix);
	}

	public static String compressFormatToExtension(Bitmap.CompressFormat format) {
		String extension;
		switch (format) {
			case PNG: 
				extension = StringDecoder.decode(17671);
				break;
			case JPEG: 
				extension = StringDecoder.decode(17672);
				break;
			default:
				// Any format other than PNG and JPEG falls back to this extension.
				extension = StringDecoder.decode(17670);
		}
		return extension;
	}

	public static File compressImage(File inputFile, File outputFile, Bitmap.CompressFormat format, BitmapFactory.Options options) throws IOException {
		String inputPath = inputFile.getAbsolutePath();

		Bitmap original;
		try {
			original = BitmapFactory.decodeFile(inputPath, options);
		} catch (IllegalArgumentException e) {
			// decodeFile throws this when the options carry an inBitmap it cannot reuse; this and
			// a null result both lead to a plain decode without options.
			original = null;
		}
		if (original == null) {
			original = BitmapFactory.decodeFile(inputPath);
		}

		if (original==null) {
			throw new IOException(StringDecoder.decode(17673) + inputPath);
		}
		// The previous bitmap is recycled only when the decode did not reuse it, and then the new
		// one takes its place; options must therefore be non-null.
		if (options.inBitmap != null && options.inBitmap != original) {
			options.inBitmap.recycle();
		}
		options.inBitmap = original;

		FileOutputStream out = new FileOutputStream(outputFile);
		original.compress(format, 95, out);
		out.close();
		// The input is deleted only when both files sit in the same directory.
		if (inputFile.getParent().equals(outputFile.getParent())) {
			inputFile.delete();
		}
		return outputFile;
	}

	public static void copyPath(File sourcePath, File targetPath, boolean move) throws IOException {
		// For a directory, targetPath becomes the new directory itself; for a file, it is the
		// directory that receives it. The true flag creates that directory when moving but keeps
		// the file date when copying.
		if (move) {
			if (sourcePath.isDirectory()) {
				org.apache.commons.io.FileUtils.moveDirectory(sourcePath, targetPath);
			} else {
				org.apache.commons.io.FileUtils.moveFileToDirectory(sourcePath, targetPath, true);
			}
		} else {
			if (sourcePath.isDirectory()) {
				org.apache.commons.io.FileUtils.copyDirectory(sourcePath, targetPath);
			} else {
				org.apache.commons.io.FileUtils.copyFileToDirectory(sourcePath, targetPath, true);
			}
		}
	}

	public interface FileTransformer {
		/**
		 * Returns true when it has written targetFile itself, which ends the search and skips the
		 * default copy.
		 */
		public boolean transform(File sourceFile, File targetFile) throws IOException;
	}

	public static void copyPathWithTransformations(File sourcePath, File targetPath, FileTransformer[] fileTransformers) throws IOException {
		if (sourcePath.isDirectory()) {
			// mkdir creates one level, which is enough during recursion because each parent is
			// made first.
			targetPath.mkdir();
			String[] children = sourcePath.list();
			if (children == null) {
				return;
			}
			for (String child : children) {
				copyPathWithTransformations(new File(sourcePath, child), new File(targetPath, child), fileTransformers);
			}
		} else {
			boolean copyHandled = false;
			for(FileTransformer transformer : fileTransformers) {
				// Transformers are tried in array order and the first to return true wins; an
				// empty array always falls through to a plain copy.
				copyHandled = transformer.transform(sourcePath, targetPath);
				if(copyHandled) {
					break;
				}
			}
			if (!copyHandled
					&& !sourcePath.equals(targetPath)
					) {
				org.apache.commons.io.FileUtils.copyFile(sourcePath, targetPath);
			}
		}
	}

	public static void deleteDirectory(File directory) throws IOException {
		org.apache.commons.io.FileUtils.deleteDirectory(directory);
	}

	public static byte[] getFileHeader(File file) {
		byte[] header = new byte[4];
		InputStream input = null;
		try {
			input = new FileInputStream(file);
			// A single read may fill fewer than 4 bytes and leave the rest zero.
			input.read(header);
		} catch (IOException e) {
			// Return whatever was read so far
		} finally {
			IOUtils.closeQuietly(input);
		}
		return header;
	}

	public static LinkedList<File> getSortedFiles(File folder) {
		LinkedList<File> fileList = (LinkedList<File>) org.apache.commons.io.FileUtils.listFiles(folder, TrueFileFilter.INSTANCE, TrueFileFilter.INSTANCE);
		Collections.sort(fileList, new Comparator<File>() {
			@Override
			public int compare(File file, File file2) {
				// Shallower paths sort first, then paths are ordered as strings within the same
				// depth: /d/z.txt (2 separators) precedes /d/a/b.txt (3).
				int slashCount = StringUtils.countMatches(file.toString(), File.separator);
				int slashCount2 = StringUtils.countMatches(file2.toString(), File.separator);

				return (slashCount == slashCount2 ? file.toString().compareTo(file2.toString()) : slashCount < slashCount2 ? -1 : 1);
			}
		});
		return fileList;
	}

	public static String joinPaths(String[] paths) {
		StringBuilder result = new StringBuilder();
		for (String path : paths) {
			if (path != null && !path.isEmpty()) {
				result.append(path);
				result.append(File.separator);
			}
		}
		if (result.length() > 0) {
			// Drops the trailing separator: {"a", null, "", "b"} gives "a/b" when the separator is
			// "/".
			result.setLength(result.length()-1);
		}
		return result.toString();
	}

	public static File relativize(File referrer, File referent) {
		URI referrerUri = referrer.toURI();
		URI referentUri = referent.toURI();
		// /data/app with /data/app/img/x.png gives img/x.png; a referent outside the referrer's
		// path comes back unchanged as its full path.
		return new File(referrerUri.relativize(referentUri).getPath());
	}

	public static void unzipToFolder(InputStream zipStream, File outputFolder) throws IOException {
		outputFolder = outputFolder.getCanonicalFile();

		ZipInputStream zip = new ZipInputStream(zipStream);
		ZipEntry entry;
		while((entry = zip.getNextEntry()) != null) {
			// Adding the separator in the check below stops a sibling such as /out2 from passing
			// as inside /out; an entry "../x" resolves to /x and is refused.
			File targetFile = new File(outputFolder, entry.getName()).getCanonicalFile();

			// Reject entries that would escape the output folder
			if (!targetFile.equals(outputFolder) && !targetFile.toString().startsWith(outputFolder.toString() + File.separator)) {
				throw new SecurityException();
			}

			if (entry.isDirectory()) {
				// Directory entries write nothing, since folders come from mkdirs on the files
				// inside them; empty directories are therefore not created.
				continue;
			}

			targetFile.getParentFile().mkdirs();

			FileOutputStream extractedFileStream = null;
			Exception exception = null;
			try {
				extractedFileStream = new FileOutputStream(targetFile);
				// The copy stops at the end of the current entry, and the caller's zipStream stays
				// open.
				IOUtils.copy(zip, extractedFileStream);
			} catch (Exception e) {
				exception = e;
				throw e;
			} finally {
				StreamUtils.closeStream(extractedFileStream, exception);
			}
		}
	}

	public static void unzipToFolder(File zipFile, File outputFolder) throws IOException {
		outputFolder = outputFolder.getCanonicalFile();

		ZipFile zip = new ZipFile(zipFile);
		try {
			Enumeration<? extends ZipEntry> entries = zip.entries();
			while(entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				InputStream zipEntryStream;
				File targetFile = new File(outputFolder, entry.getName()).getCanonicalFile();

				// Reject entries that would escape the output folder
				if (!targetFile.equals(outputFolder) && !targetFile.toString().startsWith(outputFolder.toString() + File.separator)) {
					throw new SecurityException();
				}

				if (entry.isDirectory()) {
					continue;
				}

				targetFile.getParentFile().mkdirs();

				zipEntryStream = zip.getInputStream(entry);
				FileOutputStream extractedFileStream = null;
				Exception exception = null;
				try {
					extractedFileStream = new FileOutputStream(targetFile);
					IOUtils.copy(zipEntryStream, extractedFileStream);
				} catch (IOException e) {
					exception = e;
					throw e;
				} finally {
					// Each entry's input and output are closed before the next entry; the ZipFile
					// itself is closed in the outer finally.
					StreamUtils.closeStream(zipEntryStream, exception);
					StreamUtils.closeStream(extractedFileStream, exception);
				}
			}
		} finally {
			zip.close();
		}
	}
}
