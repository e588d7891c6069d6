/*
 * Abstract InputStream base that holds a wrapped stream and a mutable limit. setFlagOnWrapped sets
 * the flag and then calls applyFlag only when the wrapped stream is a FlaggableInputStream, and
 * otherwise does nothing.
 */
package unnamed;

import java.io.InputStream;

public abstract class LimitedInputStream extends InputStream {
    public final InputStream wrapped;
    public int limit;

    public LimitedInputStream(InputStream in, int limit) {
        this.wrapped = in;
        this.limit = limit;
    }

    public int getLimit() {
        return this.limit;
    }

    public void setFlagOnWrapped(boolean flag) {
        if (this.wrapped instanceof FlaggableInputStream) {
            FlaggableInputStream consumable = (FlaggableInputStream) this.wrapped;
            consumable.flag = flag;
            consumable.applyFlag();
        }
    }
}
