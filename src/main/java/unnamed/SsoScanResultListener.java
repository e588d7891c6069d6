/*
 * Turns a scan bridge result into a string for the SSO web fragment. Each frame's image is
 * converted to Base64, or taken from a fallback field, and then URL-encoded with a decoded suffix
 * after it. The last character is dropped and the result is wrapped in a decoded separator on both
 * sides. Errors, and any exception while building that string, are reported as the bridge map
 * serialized to JSON.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.daon.bridge.DaonBridge;
import air.app.scb.breeze.android.main.my.prod.fragment.SSOWebFragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class SsoScanResultListener implements DaonBridge.Companion.OnResultListener {
    public final SSOWebFragment fragment;

    public SsoScanResultListener(SSOWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(@NotNull Map<String, ?> map) {
        Gson gson = new GsonBuilder().create();
        String errorJson = gson.toJson(map);
        fragment.scanError(errorJson);
    }

    @Override
    public void onSuccess(@NotNull Map<String, ?> map) {
        String separator = StringResources.StringDecoder.decode(8769);
        try {
            List<Map> scanData = (List<Map>) map.get(StringResources.StringDecoder.decode(8770));
            StringBuilder frames = new StringBuilder();
            String bestImage;
            for (Map frame: scanData) {
                String primaryImage = (String) frame.get(StringResources.StringDecoder.decode(8771));
                bestImage = DaonBridge.convertImageToBase64(primaryImage);
                // When convertImageToBase64 returns null, the frame's second image field is used;
                // if that is null too, URLEncoder.encode throws and the catch reports an error.
                if (bestImage == null) {
                    bestImage = (String) frame.get(StringResources.StringDecoder.decode(8772));
                }
                frames.append(URLEncoder.encode(bestImage, StringResources.StringDecoder.decode(8773)));
                frames.append(StringResources.StringDecoder.decode(8774));
            }
            // With no frames the builder is empty, so deleteCharAt(-1) throws, which also ends in
            // scanError.
            frames.deleteCharAt(frames.length() - 1);
            fragment.scanSuccess(separator + frames.toString() + separator);
        } catch (Exception e) {
            String message = e.getMessage();
            BreezeLog.e(StringResources.StringDecoder.decode(8775), message);
            fragment.scanError(new GsonBuilder().create().toJson(map));
        }
    }
}
