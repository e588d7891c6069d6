/*
 * Describes one file for a Crashlytics report: a required file name, plus a content stream and a
 * FilesPayload.File form, either of which may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.InputStream;

public interface FileEntry {
  @Nullable
  InputStream getContent();

  @NonNull
  String getFilename();

  @Nullable
  CrashlyticsReport.FilesPayload.File getFile();
}
