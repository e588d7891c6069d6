/*
 * Storage that keeps log lines in a Crashlytics QueueFile, opened lazily on first use. put cuts
 * each message to a quarter of maxLogSize characters, formats it with its timestamp, appends it
 * and then loops on the queue's size against maxLogSize. getData reads the whole queue into one
 * byte array, and getLabel decodes that array as text. clear closes the queue but keeps the file,
 * while flush also deletes the file, so the next call reopens or recreates it.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.log.QueueFile;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;

import strings.StringDecoder;

public class FileLogStore implements Storage {
  public static final Charset CHARSET = Charset.forName(StringDecoder.decode(19026));
  public final File file;
  public final int maxLogSize;
  public QueueFile queueFile;

  public FileLogStore(File file, int capacity) {
    this.file = file;
    this.maxLogSize = capacity;
  }

  @Override
  public void clear() {
    CommonUtils.closeOrLog(queueFile, StringDecoder.decode(19027));
    queueFile = null;
  }

  @Override
  public String getLabel() {
    byte[] data = getData();
    return (data != null) ? new String(data, CHARSET) : null;
  }

  @Override
  public byte[] getData() {
    FileLogStore.Snapshot snapshot = null;
    if (file.exists()) {

      ensureQueueFile();
      if (queueFile != null) {
        final int[] bytesUsed = new int[] {0};
        // The buffer is sized from l() and handed to LogElementReader together with bytesUsed; the
        // count left in bytesUsed[0] decides how many bytes are copied out below.
        final byte[] data = new byte[queueFile.l()];
        try {
          queueFile.e(new LogElementReader(this, data, bytesUsed));
        } catch (IOException e) {
          // A read error is only logged, and whatever bytes were gathered are still returned.
          Logger.getLogger().e(StringDecoder.decode(19028), e);
        }
        snapshot = new FileLogStore.Snapshot(data, bytesUsed[0]);
      }
    }
    // Null when the file does not exist or the queue file could not be opened.
    if (snapshot == null) {
      return null;
    }

    final byte[] data = new byte[snapshot.size];
    System.arraycopy(snapshot.data, 0, data, 0, snapshot.size);
    return data;
  }

  @Override
  public void flush() {
    CommonUtils.closeOrLog(queueFile, StringDecoder.decode(19029));
    queueFile = null;
    file.delete();
  }

  @Override
  public void put(long timestamp, String log) {
    ensureQueueFile();
    if (queueFile == null) {
      return;
    }
    if (log == null) {
      log = StringDecoder.decode(19031);
    }
    try {
      final int maxLogLine = maxLogSize / 4;

      String replacement = StringDecoder.decode(19030);

      // Keeps only the last maxLogSize / 4 characters behind a prefix. With maxLogSize 65536, a
      // 20000-character message keeps its final 16384 characters.
      log = log.length() > maxLogLine ? StringDecoder.decode(19032) + log.substring(log.length() - maxLogLine) : log ;
      log = log.replaceAll(StringDecoder.decode(19033), replacement).replaceAll(StringDecoder.decode(19034), replacement);
      final String logLine = String.format(Locale.US, StringDecoder.decode(19035), Long.valueOf(timestamp), log);
      queueFile.b(logLine.getBytes(CHARSET));
      // Calls i() for as long as f() is false and l() is above maxLogSize.
      while (!queueFile.f() && queueFile.l() > maxLogSize) {
        queueFile.i();
      }
    } catch (IOException e) {
      Logger.getLogger().e(StringDecoder.decode(19036), e);
    }
  }

  /**
   * Opens the queue file only when none is open. On IOException it logs and leaves queueFile null,
   * which every caller checks before use.
   */
  public final void ensureQueueFile() {
    if (queueFile == null) {
      try {
        queueFile = new QueueFile(file);
      } catch (IOException e) {
        Logger.getLogger().e(StringBuilders.of(StringDecoder.decode(19037)).append(file).toString(), e);
      }
    }
  }

  public class Snapshot {
    public final byte[] data;
    public final int size;

    public Snapshot(byte[] data, int size) {
      this.data = data;
      this.size = size;
    }
  }
}
