/*
 * Size helpers: an estimate of how many bytes a stream can yield, and byte counts for two integer
 * encodings.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

public class StreamSizeUtils {

    static {
        MAX_MEMORY = Runtime.getRuntime().maxMemory();
    }

    public static final long MAX_MEMORY;

    /**
     * SizeLimitedInputStream and k report their own stored values, and a ByteArrayInputStream
     * reports available(). A file stream reports its channel size. Other streams, a missing
     * channel, an oversized file or an IOException all get the cap min(Integer.MAX_VALUE, maximum
     * heap).
     */
    public static int availableBytes(InputStream stream) {
        if (stream instanceof SizeLimitedInputStream) {
            return ((SizeLimitedInputStream) stream).getLimit();
        }
        if (stream instanceof com.cyvevex.digipass.sdk.utils.utilities.obfuscated.k) {
            return ((com.cyvevex.digipass.sdk.utils.utilities.obfuscated.k) stream).a0;
        }
        if (stream instanceof ByteArrayInputStream) {
            return ((ByteArrayInputStream) stream).available();
        }
        if (!(stream instanceof FileInputStream)) {
            return (int) Math.min(2147483647L, MAX_MEMORY);
        }
        try {
            FileChannel channel = ((FileInputStream) stream).getChannel();
            long size = channel != null ? channel.size() : 2147483647L;
            return (int) (size < 2147483647L ? size : Math.min(2147483647L, MAX_MEMORY));
        } catch (IOException e) {
            return (int) Math.min(2147483647L, MAX_MEMORY);
        }
    }

    public static int computeVarintSize(int value) {
        // Values up to 127, and all negative values, give 1. For 300, the loop finds 2 data bytes
        // and the method returns 3, one more than the data byte count.
        if (value > 127) {
            int dataSize = 1;
            int v = value;
            while (true) {
                v >>>= 8;
                if (v == 0) {
                    break;
                }
                dataSize++;
            }
            value = dataSize;
            int outputSize = 1;
            for (int v2 = (value - 1) * 8; v2 >= 0; v2 -= 8) {
                outputSize++;
            }
            return outputSize;
        }
        return 1;
    }

    public static int encodedLength(int value) throws IOException {
        // Values below 31 give 1, including all negatives, and values below 128 give 2. For 300,
        // one shift by 7 leaves 2, pos becomes 3, and 1 + (5 - 3) gives 3.
        if (value < 31) {
            return 1;
        }
        if (value < 128) {
            return 2;
        }
        byte[] buffer = new byte[5];
        int pos = 4;
        do {
            value >>= 7;
            pos--;
            buffer[pos] = (byte) ((value & 127) | 128);
        } while (value > 127);
        return 1 + (5 - pos);
    }
}
