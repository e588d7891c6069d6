/*
 * Passes scan results from the bridge to the web fragment as one string. On success, each entry's
 * converted image is used, or a fallback field when conversion returns null. Each value is
 * URL-encoded, followed by a separator, and the whole list gets a prefix and a suffix. Errors, and
 * any exception while building the success string, send the raw result map to the fragment as
 * JSON.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.daon.bridge.DaonBridge;
import air.app.scb.breeze.android.main.my.prod.fragment.InfoWebFragment;

import com.google.gson.GsonBuilder;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class DaonScanResultListener implements DaonBridge.Companion.OnResultListener {
    public final InfoWebFragment fragment;

    public DaonScanResultListener(InfoWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull Map<String, ?> result) {
        fragment.scanError(new GsonBuilder().create().toJson(result));
    }

    @Override
    public void onSuccess(@NotNull Map<String, ?> data) {
        try {
            // This is an unchecked cast. A missing key or a wrong element type fails inside the
            // try and reaches the catch block.
            List<Map<String, String>> data2 = (List<Map<String, String>>) data.get(ObfuscatedStrings.StringDecoder.decode(5247));
            StringBuilder builder = new StringBuilder();
            for (Map<String, String> map2 : data2) {
                String details = DaonBridge.convertImageToBase64(map2.get(ObfuscatedStrings.StringDecoder.decode(5248)));
                if (details == null) {
                    details = map2.get(ObfuscatedStrings.StringDecoder.decode(5249));
                }
                // If both the converted value and the fallback are null, encode throws and the
                // error path runs.
                builder.append(URLEncoder.encode(details, ObfuscatedStrings.StringDecoder.decode(5250)));
                builder.append(ObfuscatedStrings.StringDecoder.decode(5251));
            }
            // Drops the last character appended after the final entry. With an empty list,
            // deleteCharAt(-1) throws and the catch block reports an error.
            builder.deleteCharAt(builder.length() - 1).insert(0, ObfuscatedStrings.StringDecoder.decode(5252)).append(ObfuscatedStrings.StringDecoder.decode(5253));
            fragment.scanSuccess(builder.toString());
        } catch (Exception ex) {
            final String errMsg = ex.getMessage();
            BreezeLog.e(ObfuscatedStrings.StringDecoder.decode(5254), errMsg);
            fragment.scanError(new GsonBuilder().create().toJson(data));
        }
    }
}
