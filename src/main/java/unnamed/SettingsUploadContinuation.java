/*
 * Continues a settings fetch by uploading pending crash reports once app settings are available.
 * then writes the organization id into each JAVA-type report file and starts an asynchronous
 * upload with the force flag. It then sends data-transport reports on the given executor and
 * completes the controller's completion source. When the settings are null, it only logs a
 * warning. Each path returns an already-completed Task.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.DataTransportState;
import com.google.firebase.crashlytics.internal.report.model.Report;
import com.google.firebase.crashlytics.internal.settings.model.AppSettingsData;

import java.util.List;
import java.util.concurrent.Executor;

import strings.StringDecoder;

public class SettingsUploadContinuation implements SuccessContinuation {
    public final SendReportsContinuation controller;
    public final List<Report> reports;
    public final boolean force;
    public final Executor executor;

    public SettingsUploadContinuation(SendReportsContinuation controller, List list, boolean z, Executor executor) {
        this.controller = controller;
        this.reports = list;
        this.force = z;
        this.executor = executor;
    }

    @Override
    @NonNull
    public Task then(@Nullable Object o) throws Exception {
        AppSettingsData appSettingsData = (AppSettingsData) o;
        if (appSettingsData == null) {
            Logger.getLogger().w(StringDecoder.decode(4498));
            return Tasks.forResult(null);
        }
        for (Report report : this.reports) {
            if (report.getType() == Report.Type.JAVA) {
                // Done before the upload starts, so the report files carry the organization id by
                // the time they are read.
                CrashReportSession.appendOrganizationId(appSettingsData.organizationId, report.getFile());
            }
        }
        controller.settingsCallback.this$0.reportUploaderProvider.createReportUploader(appSettingsData).uploadReportsAsync(this.reports, this.force, controller.settingsCallback.val$b);
        controller.settingsCallback.this$0.dataTransport.sendReports(executor, DataTransportState.getState(appSettingsData));
        // trySetResult does nothing when the source is already complete, so running this again
        // does not throw.
        controller.settingsCallback.this$0.completionSource.trySetResult(null);
        return Tasks.forResult(null);
    }
}
