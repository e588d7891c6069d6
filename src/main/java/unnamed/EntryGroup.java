/*
 * Value object holding a copied list of entries, an index and a flag. Equality and hashing use
 * only the entries and the flag, so groups that differ only in index compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public final class EntryGroup {
  public final List<GroupEntry> entries;
  public final int index;
  public final boolean flagged;

  public EntryGroup(List<GroupEntry> entries, int index, boolean flagged) {
    // Copies the list, so later changes to the caller's list do not alter this group.
    this.entries = new ArrayList<>(entries);
    this.index = index;
    this.flagged = flagged;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof EntryGroup) {
      EntryGroup other = (EntryGroup) o;
      return this.entries.equals(other.entries) && this.flagged == other.flagged;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return entries.hashCode() ^ Boolean.valueOf(flagged).hashCode();
  }

  @Override
  public String toString() {
    return StringBuilders.of(StringDecoder.decode(19767)).append(entries).append(StringDecoder.decode(19768)).toString();
  }
}
