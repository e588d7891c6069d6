/*
 * Holds one AtomicInteger, starting at zero, that callers share and update through the public
 * field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class AtomicCounter {

    public final AtomicInteger counter;

    public AtomicCounter() {
        counter = new AtomicInteger();
    }

}
