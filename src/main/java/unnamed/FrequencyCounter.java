/*
 * Counts how often each int is seen through increment. mostFrequentKeys returns every key tied for
 * the highest count, in the HashMap's iteration order.
 */
package unnamed;

import com.google.zxing.pdf417.PDF417Common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FrequencyCounter {
  public final Map<Integer,Integer> counts = new HashMap<>();

  public void increment(int value) {
    Integer current = counts.get(value);
    if (current == null) {
      current = 0;
    }
    counts.put(value, current + 1);
  }

  public int[] mostFrequentKeys() {
    int[] result;

    List<Integer> modes = new ArrayList<>();
    // Because every stored count is at least 1, starting at -1 lets the first entry always win.
    // With no entries, the result is an empty array.
    int maxCount = -1;

    for (Map.Entry<Integer,Integer> entry : counts.entrySet()) {
      int count = entry.getValue();

      if (count > maxCount) {
        maxCount = count;
        modes.clear();
        modes.add(entry.getKey());
      } else if (count == maxCount) {
        modes.add(entry.getKey());
      }
    }

    // Example: increments of 3, 5, 3, 5 and 7 give counts {3:2, 5:2, 7:1}, so the result holds 3
    // and 5, in map order.
    result = PDF417Common.toIntArray(modes);
    return result;
  }
}
