/*
 * FilenameFilter that ignores the directory and returns CrashlyticsReportPersistence.m for the
 * file name; INSTANCE is one shared, stateless filter.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashReportFileFilter implements FilenameFilter {
  public static final CrashReportFileFilter INSTANCE = new CrashReportFileFilter();

  @Override
  public boolean accept(File dir, String filename) {
    return CrashlyticsReportPersistence.m(filename);
  }
}
