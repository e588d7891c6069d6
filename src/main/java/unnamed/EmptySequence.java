/*
 * A shared empty sequence: iterating it yields the empty iterator at once. For any count, drop and
 * take return the same singleton, because cutting an empty sequence leaves it empty.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class EmptySequence implements Sequence, DropTakeSequence
{
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public Sequence drop(int count) {
        return INSTANCE;
    }

    @NotNull
    @Override
    public Iterator iterator() {
        return (Iterator)EmptyIterator.INSTANCE;
    }

    @Override
    public Sequence take(int count) {
        return INSTANCE;
    }
}
