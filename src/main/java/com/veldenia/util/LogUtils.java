package com.veldenia.util;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Set;

import org.slf4j.Logger;

import strings.StringDecoder;

/**
 * LogUtils is a collection of useful methods for processing, displaying, and managing log data.
 */
public class LogUtils {
	/**
	 * Ensures that the directory contains no more than the specified number of directories by deleting the
	 * extra directories (first in sorted order).
	 * @param dir Directory to check.
	 * @param max Max number of directories allowed.
	 */
	public static void capDirectory(File dir, int max) throws IOException
	{
		// listFiles returns null when dir is not a directory or cannot be read, and that case is
		// treated as nothing to cap.
		File[] files = dir.listFiles();

		if (files == null)
			return;

		// File sorts by pathname, so the entries whose names sort first are deleted. For example,
		// 5 entries with max 3 delete the first 2. When max is at least the entry count, the loop
		// does not run.
		Arrays.sort(files);
		for (int i = 0; i < files.length - max; ++i)
			org.apache.commons.io.FileUtils.deleteDirectory(files[i]);
	}

	/**
	 * Deletes all child objects of the directory.
	 * @param dir Directory to empty.
	 */
	public static void deleteDirectoryContents(File dir)
	{
		try {
			File[] files = dir.listFiles();

			if (files == null)
				return;

			for (File f : files)
				org.apache.commons.io.FileUtils.forceDelete(f);
		} catch (IOException e) {
			// Wrapped so callers need no throws clause. Entries deleted before the failure stay
			// deleted.
			throw new RuntimeException(e);
		}
	}

	/**
	 * Writes intent log data to the specified logger.
	 * @param log Logger to write to.
	 * @param intent Intent to log.
	 */
	public static void logIntent(Logger log, Intent intent)
	{
		if (intent == null) {
			log.debug(StringDecoder.decode(22299));
			return;
		} else {
			String a = intent.getAction();
			log.debug(StringDecoder.decode(22300), a);
			ComponentName cn = intent.getComponent();
			log.debug(StringDecoder.decode(22301), cn);
			Set<String> cat = intent.getCategories();
			log.debug(StringDecoder.decode(22302), cat);
		}

		// Output extras:
		Bundle b = intent.getExtras();
		if (b == null)
			return;

		log.debug(StringDecoder.decode(22303));
		for (String key : b.keySet()) {
			Object o = b.get(key);
			log.debug(StringDecoder.decode(22304), key, o);
		}
	}

	/**
	 * Moves the contents of a directory to a different place, ensuring that the destination directory does not grow too large.
	 * @param from Directory whose contents to move.
	 * @param to Destination directory.
	 * @param max Max number of target directory contents.
	 */
	public static void moveDirectoryWithCap(File from, File to, int max)
	{
		try {
			File[] files = from.listFiles();

			if (files == null)
				return;

			// createDestDir is true, so the destination is created if it does not exist yet.
			for (File f : files)
				org.apache.commons.io.FileUtils.moveDirectoryToDirectory(f, to, true);

			// The cap runs after the move, so moved entries count toward max. They are deleted too
			// if their names sort first.
			capDirectory(to, max);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
