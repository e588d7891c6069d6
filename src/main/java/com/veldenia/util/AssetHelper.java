/*
 * Copies bundled Android assets out to the file system, or reads them into memory as bytes or a
 * Bitmap. Single files go through dumpAsset, which streams an opened asset into a
 * FileOutputStream. dumpAssetDir walks an asset directory recursively with AssetManager.list,
 * mirrors its tree under a parent folder and logs each step at debug level, indented by depth. The
 * Context overloads only fetch the AssetManager and delegate.
 */
package com.veldenia.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ObfuscatedStrings.StringDecoder;

public class AssetHelper {
	public static Logger logger = LoggerFactory.getLogger(AssetHelper.class);

	public static void dumpAsset(Context context, String assetPath, File outFile) throws IOException {
		dumpAsset(context.getAssets(), assetPath, outFile);
	}

	public static File dumpAssetDir(Context context, File parentFile, String dirToDump) throws IOException {
		// Starts the recursion at depth 0, which only sets how far the log lines are indented.
		return dumpAssetDir(context, parentFile, dirToDump,0);
	}

	public static String[] listAssetPaths(Context context, String assetPath) throws IOException {
		File assetDir = new File(assetPath);
		AssetManager am = context.getAssets();
		String[] files = am.list(assetPath);
		String[] assetPaths = new String[files.length];
		for (int i=0; i < files.length; i++) {
			// Each child name is joined to the queried path, so listing "fonts" with a child
			// "a.ttf" yields "fonts/a.ttf"; an empty listing gives an empty array.
			assetPaths[i] = new File(assetDir, files[i]).toString();
		}
		return assetPaths;
	}

	public static Bitmap loadAssetBitmap(AssetManager am, String assetPath) {
		Bitmap bitmap;
		InputStream input = null;
		try {
			input = am.open(assetPath);
			bitmap = BitmapFactory.decodeStream(input);
		} catch (IOException e) {
			// A failed open gives null, and decodeStream also returns null for data it cannot
			// decode, so callers must check for null either way.
			return null;
		} finally {
			IOUtils.closeQuietly(input);
		}
		return bitmap;
	}

	public static byte[] slurpAsset(AssetManager am, String assetPath) throws IOException {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		Exception exception = null;
		InputStream input = null;
		try {
			input = am.open(assetPath);
			IOUtils.copy(input, output);
		} catch (Exception e) {
			// Keeps the failure so the close in the finally block knows the copy already failed;
			// the rethrow still reports it to the caller.
			exception = e;
			throw e;
		} finally {
			StreamUtils.closeStream(input, exception);
		}
		return output.toByteArray();
	}

	public static void dumpAsset(AssetManager am, String assetPath, File outFile) throws IOException {
		InputStream input = null;
		OutputStream output = null;
		try {
			input = am.open(assetPath);
			output = new FileOutputStream(outFile);
			IOUtils.copy(input, output);
		} finally {
			if(input != null) input.close();
			if(output != null) output.close();
		}
	}

	public static File dumpAssetDir(Context context, File parentFile, String dirToDump, int depth) throws IOException {
		File parsedTargetDir = new File(parentFile, dirToDump);
		parsedTargetDir.mkdirs();
		String indentUnit = StringDecoder.decode(42272);
		// The unit is repeated depth times for this directory, and its children get one more unit.
		String indent = StringUtils.repeat(indentUnit, depth);
		String logFormat = StringDecoder.decode(42273);
		logger.debug(logFormat, indent, dirToDump, parsedTargetDir);
		String childIndent = indent + indentUnit;
		AssetManager assetManager = context.getAssets();
		for (String item : assetManager.list(dirToDump)) {
			String path = dirToDump + File.separatorChar + item;
			File destinationFile = new File(parsedTargetDir, item);
			// An asset path with an empty listing is treated as a file and copied; anything with
			// children is recursed into.
			if(assetManager.list(path).length == 0) {
				logger.debug(logFormat, childIndent, path, destinationFile);
				dumpAsset(assetManager, path, destinationFile);
			} else {
				// Passes the original parent with the full asset path, so for dirToDump "a" and a
				// child directory "b" the recursion targets parentFile/a/b, mirroring the asset
				// tree.
				dumpAssetDir(context, parentFile, path, depth+1);
			}
		}

		return parsedTargetDir;
	}
}
