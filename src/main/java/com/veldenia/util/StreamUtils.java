package com.veldenia.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public class StreamUtils {

    /**
     * Closes the stream. When an earlier exception is on its way out, a failure to close is added
     * to it as suppressed instead of replacing it; otherwise it is rethrown.
     */
    public static void closeStream(Closeable stream, Exception pending) throws IOException {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            if (pending != null) {
                pending.addSuppressed(e);
            } else {
                throw e;
            }
        }
    }
}
