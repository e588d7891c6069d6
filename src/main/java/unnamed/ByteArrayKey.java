/*
 * Wraps a byte array so it can act as a hash key, with equality by content rather than identity
 * and a hash cached after its first computation.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class ByteArrayKey {
    public final byte[] bytes;
    /**
     * Cached hash, where 0 means not yet computed; hashCode stores a computed 0 as 1 so it is not
     * recomputed each time.
     */
    public volatile int hash = 0;

    public ByteArrayKey(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteArrayKey fromString(String input) {
        try {
            // An unsupported charset is rethrown as an unchecked RuntimeException that keeps the
            // cause.
            return new ByteArrayKey(input.getBytes(ObfuscatedStrings.StringDecoder.decode(6024)));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(ObfuscatedStrings.StringDecoder.decode(6025), e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ByteArrayKey)) {
            return false;
        }

        ByteArrayKey that = (ByteArrayKey) o;
        // Arrays of different lengths are unequal before any byte is compared.
        int length = this.bytes.length;
        if (length != that.bytes.length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (this.bytes[i] != that.bytes[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int h = hash;
        if (h == 0) {
            // The hash is seeded with the length. Example: bytes {1,2} give 2*31+1 = 63, then
            // 63*31+2 = 1955.
            h = bytes.length;
            for (byte b : bytes) {
                h = h * 31 + b;
            }

            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }
}
