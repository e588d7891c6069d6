/*
 * Contract for a store that is written by long key and read back as a nullable label and nullable
 * bytes.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface Storage {
    void clear();

    @Nullable
    String getLabel();

    @Nullable
    byte[] getData();

    void flush();

    void put(long key, String value);
}
