package unnamed;

/**
 * The owner that a MessageTimestampComparator is made for (its constructor takes one); the comparator
 * keeps nothing of it and the first commit calls none of its members.
 */
public class MessageSorter {
}
