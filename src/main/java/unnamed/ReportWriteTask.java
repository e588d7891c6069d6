/*
 * Callable that first records the session's user id against its session id in the session store.
 * It then writes the given UserMetadata, serialized by ReportJsonSerializer, to the file that
 * ReportFileFactory picks for the current session. A missing id only logs at debug level and skips
 * the record step. A write failure is logged rather than thrown, so call always returns null.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.google.firebase.crashlytics.internal.common.UserMetadata;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.concurrent.Callable;

public class ReportWriteTask implements Callable<Void> {
  public final UserMetadata metadata;
  public final CrashReportSession session;

  public ReportWriteTask(CrashReportSession session, UserMetadata metadata) {
    this.session = session;
    this.metadata = metadata;
  }

  @Override
  public Void call() throws Exception {
    SessionData data = this.session.data;
    String sessionId = data.sessionId;
    // The persist step needs both ids; if either is null, the method logs and moves straight on to
    // writing the file.
    if (sessionId == null) {
      Logger.getLogger().d(StringResources.StringDecoder.decode(14011));
    } else {
      String userId = data.userMetadata.getUserId();
      if (userId == null) {
        Logger.getLogger().d(StringResources.StringDecoder.decode(14012));
      } else {
        data.sessionStore.persistUserIdForSession(userId, sessionId);
      }
    }

    String currentSessionId = session.getSessionId();
    ReportFileFactory fileFactory = new ReportFileFactory(session.getReportsDir());
    UserMetadata meta = metadata;
    String logTag = StringResources.StringDecoder.decode(14013);

    // Each run replaces this session's file, because FileOutputStream opens it without append.
    File outFile = fileFactory.fileFor(currentSessionId);
    Writer writer = null;
    try {
      String json = new ReportJsonSerializer(meta).toString();
      // The charset comes from ReportFileFactory.charset, so the encoding matches whatever that
      // class defines.
      writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outFile), ReportFileFactory.charset));
      writer.write(json);
      writer.flush();
    } catch (Exception ex) {
      Logger.getLogger().e(StringResources.StringDecoder.decode(14014), ex);
    } finally {
      // Runs whether the write succeeded or failed, and logs any close problem under logTag.
      CommonUtils.closeOrLog(writer, logTag);
    }
    return null;
  }
}
