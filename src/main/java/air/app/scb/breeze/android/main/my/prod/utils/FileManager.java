package air.app.scb.breeze.android.main.my.prod.utils;

import com.welnozo.breeze.service.utils.BreezeLog;

import java.io.File;
import java.io.FileNotFoundException;

import ObfuscatedStrings.StringDecoder;

/**
 * Helpers for creating files and directories.
 */
public class FileManager {

	/**
	 * Creates a file unless it already exists.
	 * Returns true if the file already existed or was created, false on error.
	 * 
	 * @param path
	 *            directory prefix of the file
	 * @param fileName
	 *            name appended to the prefix
	 */
	public boolean createFile(String path, String fileName) {
		// Locking on the instance serialises calls on the same FileManager only.
		synchronized (this) {
			File file;
			boolean flag = false;
			file = null;
			try {
				// Path and name are joined without a separator, so path must end with one, e.g.
				// "dir/" + "a.txt".
				file = new File(path + fileName);

				// An existing file counts as success.
				if (file.exists()) {
					BreezeLog.e(StringDecoder.decode(1944), StringDecoder.decode(1945) + path + fileName);
					flag = true;
				} else {
					file.createNewFile();
					file.canWrite();
					file.canRead();
					flag = true;
				}

			} catch (FileNotFoundException filenotfoundexception) {
				BreezeLog.e(StringDecoder.decode(1948),
						StringDecoder.decode(1949) + filenotfoundexception.getMessage());
			} catch (Exception e) {
				BreezeLog.e(StringDecoder.decode(1946)
						+ path + fileName,
						StringDecoder.decode(1947) + e);
			}
			return flag;
		}
	}


	/**
	 * Creates a new Directory.
	 * 
	 * @param directoryName
	 *            path of the directory to create
	 */
	public boolean createDirectory(String directoryName) {
		synchronized (this) {
			// Starts true, so an existing path, even one that is a file, returns true, and so does
			// a caught exception.
			boolean flag = true;
			File file;
			try {
				file = new File(directoryName);

				if (!file.exists()) {
					file.mkdir();
					flag = file.mkdirs() || file.isDirectory();
					file.canRead();
					file.canWrite();
				}

			} catch (Exception e) {
				BreezeLog.e(StringDecoder.decode(1942), StringDecoder.decode(1943) + e);
			}
			return flag;
		}
	}

}
