/*
 * An empty subclass of the Kotlin sequence-builder support class that adds no members.
 */
package unnamed;

import kotlin.sequences.SequencesKt__SequenceBuilderKt;

public class SequenceBuilderHelper extends SequencesKt__SequenceBuilderKt {
}
