package unnamed;

/**
 * The owner that a MessageTimestampComparator is made for (its constructor takes one); the comparator
 * keeps nothing of it and the code calls none of its members.
 */
public class MessageSorter {
}
