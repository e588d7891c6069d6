/*
 * Adds a second atomic long counter to what CounterHolderBase holds.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class CounterHolder2 extends CounterHolderBase {

    public final AtomicLong counter2 = new AtomicLong();

}
