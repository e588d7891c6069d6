/*
 * Joins a series of InputStreams, taken one at a time from _sourceQueue, into one continuous
 * stream. Each object returned by _sourceQueue.a() is cast to q, and its b() supplies the next
 * stream, which is pulled in when the current one reaches end of stream. Both read methods share
 * _activeStream and _isFirstChunk. Once the queue returns null after at least one stream was
 * taken, every later read returns -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ConcatenatedInputStream extends InputStream {

  public final com.cyvevex.digipass.sdk.utils.utilities.obfuscated.y _sourceQueue;
  /**
   * Stays true until the first stream is taken. After that, a null _activeStream means the queue
   * has run out, not that reading has not started.
   */
  public boolean _isFirstChunk = true;
  public InputStream _activeStream = null;

  public ConcatenatedInputStream(com.cyvevex.digipass.sdk.utils.utilities.obfuscated.y queue) {
    _sourceQueue = queue;
  }

  @Override
  public int read(byte[] buffer, int offset, int count) throws IOException {
    int totalRead = 0;
    if (_activeStream == null) {
      if (!_isFirstChunk) {
        return -1;
      }
      com.cyvevex.digipass.sdk.utils.utilities.obfuscated.q chunk =
          (com.cyvevex.digipass.sdk.utils.utilities.obfuscated.q) _sourceQueue.a();
      if (chunk == null) {
        return -1;
      }
      _isFirstChunk = false;
      _activeStream = chunk.b();
    }
    while (true) {
      // Reads into the still-unfilled tail of the caller's range. For example, with count 10,
      // after 4 bytes it asks for 6 more at offset+4.
      int bytesRead = _activeStream.read(buffer, offset + totalRead, count - totalRead);
      if (bytesRead >= 0) {
        totalRead += bytesRead;
        if (totalRead == count) {
          return totalRead;
        }
      } else {
        com.cyvevex.digipass.sdk.utils.utilities.obfuscated.q chunk =
            (com.cyvevex.digipass.sdk.utils.utilities.obfuscated.q) _sourceQueue.a();
        if (chunk == null) {
          _activeStream = null;
          // When the queue is drained, the call returns the bytes gathered so far, or -1 if none
          // were gathered.
          if (totalRead < 1) {
            return -1;
          }
          return totalRead;
        }
        _activeStream = chunk.b();
      }
    }
  }

  @Override
  public int read() throws IOException {

    if (_activeStream == null) {
      if (!_isFirstChunk) {
        return -1;
      }
      com.cyvevex.digipass.sdk.utils.utilities.obfuscated.q chunk =
          (com.cyvevex.digipass.sdk.utils.utilities.obfuscated.q) _sourceQueue.a();
      if (chunk == null) {
        return -1;
      }
      _isFirstChunk = false;
      _activeStream = chunk.b();
    }
    // Skips any streams that are already empty, so one call returns the first byte found in any
    // remaining stream.
    do {
      int value = _activeStream.read();
      if (value >= 0) {
        return value;
      }
      com.cyvevex.digipass.sdk.utils.utilities.obfuscated.q chunk =
          (com.cyvevex.digipass.sdk.utils.utilities.obfuscated.q) _sourceQueue.a();
      if (chunk == null) {
        _activeStream = null;
        return -1;
      }
      _activeStream = chunk.b();
    } while (true);
  }
}
