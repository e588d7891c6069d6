/*
 * Holds one AtomicInteger, starting at zero, that callers share and update atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class CounterHolder {
    public final AtomicInteger counter = new AtomicInteger();
}
