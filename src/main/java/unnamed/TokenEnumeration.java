/*
 * Enumeration over objects read one by one from a byte array. It keeps one element read ahead:
 * hasMoreElements is true while that buffered value is non-null. An IOException from the reader is
 * rethrown wrapped, with its message and the original cause.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

public class TokenEnumeration implements Enumeration {
    public com.cyvevex.digipass.sdk.utils.utilities.obfuscated.k reader;
    public Object next;

    public TokenEnumeration(byte[] data) {
        this.reader = new com.cyvevex.digipass.sdk.utils.utilities.obfuscated.k(data, true);
        // The first read happens at construction time, so read errors can surface from the
        // constructor.
        this.next = this.readNext();
    }

    public final Object readNext() {
        try {
            return this.reader.d();
        } catch (IOException e) {
            throw new com.cyvevex.digipass.sdk.utils.utilities.obfuscated.s(ObfuscatedStrings.StringDecoder.decode(17758) + e, e);
        }
    }

    @Override
    public boolean hasMoreElements() {
        return this.next != null;
    }

    @Override
    public Object nextElement() {
        Object current = this.next;
        // The next element is read before the current one is returned, so a read error surfaces on
        // the call that would have returned the preceding element.
        this.next = this.readNext();
        return current;
    }
}
