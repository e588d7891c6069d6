/*
 * Orders Crashlytics custom attributes by the natural String order of their keys, through one
 * shared stateless instance that callers can reuse.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

public final class AttributeKeyComparator implements Comparator<CrashlyticsReport.CustomAttribute> {
  public static final AttributeKeyComparator INSTANCE = new AttributeKeyComparator();

  @Override
  public int compare(
      CrashlyticsReport.CustomAttribute arg1, CrashlyticsReport.CustomAttribute arg2) {
    return arg1.getKey().compareTo(arg2.getKey());
  }
}
