package unnamed;

import com.google.android.datatransport.Transformer;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;

import java.nio.charset.Charset;

import decoder.StringDecoder;

/**
 * Responsible for transforming a {@link CrashlyticsReport} into a byte[]
 *
 */
public final class ReportTransformer implements Transformer {

    /**
     * Holds no state, so this one shared instance can serve every caller.
     */
    public static final ReportTransformer JSON_TRANSFORMER = new ReportTransformer();

    // Transforms a crashlytics report into bytes of its JSON form.
    @Override
    public Object apply(Object input) {
        CrashlyticsReport report = (CrashlyticsReport) input;
        // The charset is looked up by name on every call. Charset.forName throws if the name is
        // unknown on the device.
        return DataTransportCrashlyticsReportSender.b.reportToJson(report)
                .getBytes(Charset.forName(StringDecoder.decode(8044)));
    }
}
