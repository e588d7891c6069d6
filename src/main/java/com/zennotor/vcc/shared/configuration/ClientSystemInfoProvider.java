/*
 * Gathers device, display, memory, CPU and network facts, and either returns them as a
 * ClientSystemInfoDTO or writes them to the log through Timber. The constructor resolves a
 * WindowManager and fills one DisplayMetrics snapshot. getClientSystemInfo, getScreenResolution
 * and logSystemInfo all read that snapshot later, so screen sizes show the state at construction.
 * Other figures are read again on each call from DeviceInfoHelper, MemoryInfoHelper,
 * ConnectionInfo, CameraHelper, ActivityManager, Debug and Runtime.
 */
package com.zennotor.vcc.shared.configuration;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Debug;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.ailleron.javax.inject.Inject;
import com.ailleron.javax.inject.Singleton;
import com.ailleron.timber.log.Timber;
import com.zennotor.vcc.android.components.connectivity.ConnectionInfo;
import com.zennotor.vcc.android.helpers.CameraHelper;
import com.zennotor.vcc.android.helpers.DeviceInfoHelper;
import com.zennotor.vcc.android.helpers.MemoryInfoHelper;
import com.zennotor.vcc.android.rest.ClientPlatform;
import com.zennotor.vcc.android.rest.ClientSystemInfoDTO;
import com.zennotor.vcc.android.webrtc.WebRtcController;
import com.zennotor.vcc.shared.media.video.VideoResolution;

import java.util.List;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

@Singleton
public class ClientSystemInfoProvider implements IClientSystemInfoProvider {
    public final Context context;
    public final WebRtcController webRtcController;
    public final ConnectionInfo connectionInfo;

    public final WindowManager windowManager;
    public final Display display;
    public final DisplayMetrics displayMetrics;

    @Inject
    public ClientSystemInfoProvider(Context context, WebRtcController webRtcController, ConnectionInfo connectionInfo) {
        this.context = context;
        this.webRtcController = webRtcController;
        this.connectionInfo = connectionInfo;

        // The cast assumes the decoded service name yields a WindowManager; any other object
        // throws ClassCastException while this singleton is being constructed.
        windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(12551));
        display = windowManager.getDefaultDisplay();
        // Metrics are filled exactly once, here, and never refreshed; every later width, height or
        // density read uses this copy.
        displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
    }

    @Override
    public ClientSystemInfoDTO getClientSystemInfo() {
        // A new DTO is built on every call, so changing a returned object does not affect later
        // results.
        final ClientSystemInfoDTO clientSystemInfo = new ClientSystemInfoDTO();
        clientSystemInfo.setPlatform(ClientPlatform.MobileAndroid);
        // The OS version text joins a system property, a decoded piece of text and
        // Build.VERSION.SDK, which is the API level in string form.
        clientSystemInfo.setOsVersion(System.getProperty(StringDecoder.decode(12552)) + StringDecoder.decode(12553) + Build.VERSION.SDK);
        clientSystemInfo.setScreenWidth(displayMetrics.widthPixels);
        clientSystemInfo.setScreenHeight(displayMetrics.heightPixels);

        return clientSystemInfo;
    }

    @Override
    public int getNetworkType() {
        return DeviceInfoHelper.getNetworkType(context);
    }

    @Override
    public VideoResolution getScreenResolution() {
        return new VideoResolution(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    @Override
    public void logGcStats() {
        Timber.i(StringDecoder.decode(12554));
    }

    @Override
    public void logMemoryUsage() {
        // readMemoryUsage runs before the statistics are fetched for the log line; keep this order
        // if either call is moved.
        MemoryInfoHelper.readMemoryUsage();
        Timber.i(StringDecoder.decode(12555) + MemoryInfoHelper.getActualMemoryInfoWithStatistics() + StringDecoder.decode(12556));
    }

    @Override
    public void logProcessorUsage() {
        StringBuilder sb = new StringBuilder();
        List<Double> cpuUsageList = DeviceInfoHelper.readCpuUsage();
        List<Double> cpuUsageByProcessList = DeviceInfoHelper.readCpuUsageByProcess(context);

        sb.append(StringDecoder.decode(12557));
        // The last entry of the overall CPU list is written first and on its own, and the size
        // guard prevents get(-1) on an empty list. For a list of five values, index 4 is printed
        // here and indices 0 to 3 follow in the loop.
        if (cpuUsageList.size() > 0) {
            sb.append(String.format(StringDecoder.decode(12558), cpuUsageList.get(cpuUsageList.size() - 1)));
        }

        // The loop stops one short of the end because the final entry has already been printed;
        // with an empty list, size()-1 is -1, so no iteration runs.
        for (int i = 0; i < cpuUsageList.size() - 1; i++) {
            sb.append(String.format(StringDecoder.decode(12559), i, cpuUsageList.get(i)));
        }

        for (int j = 0; j < cpuUsageByProcessList.size(); j++) {
            sb.append(String.format(StringDecoder.decode(12560), cpuUsageByProcessList.get(j)));
        }

        sb.append(StringDecoder.decode(12561));


        Timber.i(sb.toString());
    }

    /**
     * The Activity is used only by CameraHelper.getAllCameraInfo; the memory figures come from the
     * injected Context and the display figures from the construction-time snapshot.
     */
    @Override
    public void logSystemInfo(Activity activity) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(12562));
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(mi);
        Runtime runtime = Runtime.getRuntime();
        // The whole report is built into one string and logged once at debug level, while the
        // other log methods here use info level.
        StringBuilder sb = StringBuilderFactory.newBuilder(StringDecoder.decode(12563), StringDecoder.decode(12564));
        StringBuilder osInfo = StringBuilderFactory.of(StringDecoder.decode(12565))
                .append(System.getProperty(StringDecoder.decode(12566)))
                .append(StringDecoder.decode(12567))
                .append(Build.VERSION.INCREMENTAL);
        String lineEnd = StringDecoder.decode(12568);

        sb.append(osInfo.append(lineEnd).toString())
                .append(StringDecoder.decode(12569) + Build.VERSION.SDK)
                .append(StringDecoder.decode(12570) + Build.DEVICE)
                .append(StringDecoder.decode(12571) + Build.MODEL + StringDecoder.decode(12572) + Build.PRODUCT + lineEnd)
                .append(StringDecoder.decode(12573) + DeviceInfoHelper.getSystemArchitecture())
                .append(StringDecoder.decode(12574) + DeviceInfoHelper.getSupportedInstructionSet())
                .append(StringDecoder.decode(12575));

        String separator = StringDecoder.decode(12576);
        // The decoded format receives seven values in this order: density, densityDpi,
        // widthPixels, heightPixels, scaledDensity, xdpi, ydpi. Any change to that format must
        // keep this argument order.
        sb.append(separator + String.format(StringDecoder.decode(12577),
                        displayMetrics.density, displayMetrics.densityDpi, displayMetrics.widthPixels,
                        displayMetrics.heightPixels, displayMetrics.scaledDensity, displayMetrics.xdpi, displayMetrics.ydpi))
                .append(StringDecoder.decode(12578) + DeviceInfoHelper.getDisplayMetrics(context))
                .append(StringDecoder.decode(12579) + display.getRefreshRate())
                .append(StringDecoder.decode(12580) + display.getRotation())
                .append(StringDecoder.decode(12581))
                .append(StringDecoder.decode(12582) + activityManager.getMemoryClass());

        String availableMemoryLabel = StringDecoder.decode(12583);
        // memory values are logged in megabytes
        long availableMegabytes = mi.availMem >> 20;
        String unit = StringDecoder.decode(12584);
        // Shifting by 20 divides by 1,048,576 and drops the remainder; for example, 3,221,225,472
        // available bytes are logged as 3072. The threshold gets the same shift, while the Debug
        // native heap and Runtime values below are appended in raw bytes.
        sb.append(availableMemoryLabel + availableMegabytes + unit)
                .append(StringDecoder.decode(12585) + mi.lowMemory)
                .append(StringDecoder.decode(12586) + (mi.threshold >> 20) + unit)
                .append(StringDecoder.decode(12587) + Debug.getNativeHeapSize())
                .append(StringDecoder.decode(12588) + Debug.getNativeHeapAllocatedSize())
                .append(StringDecoder.decode(12589) + Debug.getNativeHeapFreeSize())
                .append(StringDecoder.decode(12590))
                .append(StringDecoder.decode(12591) + runtime.availableProcessors())
                .append(StringDecoder.decode(12592) + runtime.totalMemory())
                .append(StringDecoder.decode(12593) + runtime.freeMemory())
                .append(StringDecoder.decode(12594))
                .append(StringDecoder.decode(12595) + DeviceInfoHelper.isEchoCancelerAvailable())
                .append(StringDecoder.decode(12596) + connectionInfo.getConnectionInfo())
                .append(StringDecoder.decode(12597) + connectionInfo.getWifiNetworkStatusInfo())
                .append(StringDecoder.decode(12598))
                .append(separator + CameraHelper.getAllCameraInfo(activity))
                .append(separator);

        sb.append(StringDecoder.decode(12599));
        Timber.d(sb.toString());
    }
}
