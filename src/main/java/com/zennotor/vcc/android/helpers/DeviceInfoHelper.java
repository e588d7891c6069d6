/*
 * Gathers device facts and app-wide settings into static state that the rest of the app reads:
 * transport flags copied from the launch configuration, the video resolution, the application
 * context, the low-end model list, network diagnostic results and CPU counter snapshots. Many
 * queries take a Context or use the one stored by setApplicationContext, and return 0, null or
 * false when that context is missing. checkDeviceCompatibility chains several model and hardware
 * checks and rejects at the first that fails. CPU load is measured by diffing two counter
 * snapshots kept in static fields, and periodic status printing runs on a Handler created when the
 * class loads.
 */
package com.zennotor.vcc.android.helpers;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.audiofx.AcousticEchoCanceler;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ailleron.timber.log.Timber;
import com.google.libvpx.LibVpxCom;
import com.zennotor.util.StringUtils;
import com.zennotor.vcc.R;
import com.zennotor.vcc.android.activities.IncomingSmsReceiver;
import com.zennotor.vcc.android.launcher.LivebankConfiguration;
import com.zennotor.vcc.android.logging.TraceLog;
import com.zennotor.vcc.shared.interaction.NetworkDiagnosticResults;
import com.zennotor.vcc.shared.media.video.VideoResolution;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NonNls;

import vfhrx.u;

public class DeviceInfoHelper {

    static {
        // Static initializers run in textual order, so this call runs before any static field
        // below gets its value, including BUILD_MODEL and the Handler.
        u.a(DeviceInfoHelper.class, 2504);
    }

    /**
     * Each transport flag below is a boxed Boolean that stays null until setConfiguration or its
     * own setter runs, so callers must allow for null; unboxing a null getter result throws
     * NullPointerException.
     */
    public static Boolean brokenWebsocket;
    public static void setBrokenWebsocket(Boolean value) {
        DeviceInfoHelper.brokenWebsocket = value;
    }
    public static Boolean getBrokenWebsocket() {
        return DeviceInfoHelper.brokenWebsocket;
    }

    public static Boolean brokenHttpPolling;
    public static void setBrokenHttpPolling(Boolean value) {
        DeviceInfoHelper.brokenHttpPolling = value;
    }
    public static Boolean getBrokenHttpPolling() {
        return DeviceInfoHelper.brokenHttpPolling;
    }

    public static Boolean brokenTcp;
    public static void setBrokenTcp(Boolean value) {
        DeviceInfoHelper.brokenTcp = value;
    }
    public static Boolean getBrokenTcp() {
        return DeviceInfoHelper.brokenTcp;
    }

    public static Boolean tryTcp;
    public static void setTryTcp(Boolean value) {
        DeviceInfoHelper.tryTcp = value;
    }
    public static Boolean getTryTcp() {
        return DeviceInfoHelper.tryTcp;
    }

    public static Boolean brokenWebrtcTls;
    public static void setBrokenWebrtcTls(Boolean value) {
        DeviceInfoHelper.brokenWebrtcTls = value;
    }
    public static Boolean getBrokenWebrtcTls() {
        return DeviceInfoHelper.brokenWebrtcTls;
    }

    public static Boolean brokenWebrtcUdp;
    public static void setBrokenWebrtcUdp(Boolean value) {
        DeviceInfoHelper.brokenWebrtcUdp = value;
    }
    public static Boolean getBrokenWebrtcUdp() {
        return DeviceInfoHelper.brokenWebrtcUdp;
    }

    public static Boolean brokenWebrtcTcp;
    public static void setBrokenWebrtcTcp(Boolean value) {
        DeviceInfoHelper.brokenWebrtcTcp = value;
    }
    public static Boolean getBrokenWebrtcTcp() {
        return DeviceInfoHelper.brokenWebrtcTcp;
    }

    /**
     * Copies all seven transport flags from the configuration into the static fields; a null
     * configuration throws NullPointerException at the first getter, before any flag changes.
     */
    public static void setConfiguration(final LivebankConfiguration configuration) {
        setTryTcp(configuration.getTryTcp());
        setBrokenTcp(configuration.getBrokenTcp());
        setBrokenWebsocket(configuration.getBrokenWebSocket());
        setBrokenHttpPolling(configuration.getBrokenHttpPolling());
        setBrokenWebrtcUdp(configuration.getBrokenWebrtcUdp());
        setBrokenWebrtcTls(configuration.getBrokenWebrtcTls());
        setBrokenWebrtcTcp(configuration.getBrokenWebrtcTcp());
    }

    public static VideoResolution videoResolution;
    public static void setVideoResolution(VideoResolution videoResolution) {
        DeviceInfoHelper.videoResolution = videoResolution;
    }
    public static VideoResolution getVideoResolution() {
        // Never returns null: when nothing was set, a new 0 by 0 resolution is built on each call
        // and is not stored, so the field itself stays null.
        return DeviceInfoHelper.videoResolution != null ? DeviceInfoHelper.videoResolution : new VideoResolution(0, 0);
    }

    /**
     * Runs the checks in order and returns false at the first one that rejects the device, so
     * later checks and their logging are skipped; it returns true only when every check passes.
     * The formatted string combines six device fields and is used only for logging.
     */
    public static boolean checkDeviceCompatibility() {

        @NonNls String string = u.a(62332);
        string = String.format(string, android.os.Build.BRAND, android.os.Build.DEVICE, android.os.Build.HARDWARE, android.os.Build.MANUFACTURER, BUILD_MODEL, android.os.Build.PRODUCT);

        Timber.d(u.a(62333), string);
        Timber.d(u.a(62334), BUILD_MODEL);

        // Matches BUILD_MODEL against the configured list as a whole string, ignoring case.
        if (checkDeviceIsLowEnd(BUILD_MODEL)) {
            Timber.d(u.a(62335));
            return false;
        }


        if (checkDeviceOsVersionNoCompatibility()) {
            Timber.d(u.a(62336));
            return false;
        }

        if (checkDeviceProcessorCoresNoCompatibility()) {
            Timber.d(u.a(62337));
            return false;
        }

        if (checkDeviceOpenGlNoCompatibility()) {
            Timber.d(u.a(62338));
            return false;
        }

        Timber.d(u.a(62339));
        return true;
    }


    /**
     * Held by reference from setLowEndDevices, so later changes to the caller's list change the
     * outcome; null means no model counts as low-end.
     */
    public static List<String> lowEndDevices;
    /**
     * A model is low-end only on a whole-string, case-insensitive match with a list entry, e.g.
     * "abc-1" matches "ABC-1" but not "ABC-10"; a null list returns false without touching the
     * argument.
     */
    public static boolean checkDeviceIsLowEnd(final String BUILD_MODEL) {
        if (lowEndDevices == null) {
            return false;
        }
        for (String model : lowEndDevices) {
            if (BUILD_MODEL.equalsIgnoreCase(model)) {
                return true;
            }
        }
        return false;
    }
    public static void setLowEndDevices(List<String> lowEndDevices) {
        DeviceInfoHelper.lowEndDevices = lowEndDevices;
    }


    public static boolean checkDeviceOsVersionNoCompatibility() {
        return false;
    }

    public static boolean checkDeviceProcessorCoresNoCompatibility() {
        // Rejects devices whose runtime reports fewer than two available processors, i.e. a single
        // core.
        return Runtime.getRuntime().availableProcessors() < 2;
    }

    /**
     * True only when BUILD_MODEL equals one fixed model string, ignoring case; the second log call
     * records the inverted value as the compatibility result.
     */
    public static boolean checkDeviceOpenGlNoCompatibility() {

        @NonNls String string = u.a(62340);
        string = String.format(string, android.os.Build.BRAND, android.os.Build.DEVICE, android.os.Build.HARDWARE, android.os.Build.MANUFACTURER, BUILD_MODEL, android.os.Build.PRODUCT);

        boolean noCompatibility = BUILD_MODEL.equalsIgnoreCase(u.a(62341));

        Timber.d(u.a(62342), string);
        Timber.d(u.a(62343), BUILD_MODEL, !noCompatibility);

        return noCompatibility;
    }

    /**
     * Same shape as the check above with its own model string; checkDeviceCompatibility does not
     * call it, so callers must invoke it separately.
     */
    public static boolean checkDeviceAudioStreamerNoCompatibility() {

        @NonNls String string = u.a(62328);
        string = String.format(string, android.os.Build.BRAND, android.os.Build.DEVICE, android.os.Build.HARDWARE, android.os.Build.MANUFACTURER, BUILD_MODEL, android.os.Build.PRODUCT);

        boolean noCompatibility = BUILD_MODEL.equalsIgnoreCase(u.a(62329));

        Timber.d(u.a(62330), string);
        Timber.d(u.a(62331), BUILD_MODEL, !noCompatibility);

        return noCompatibility;
    }


    @NonNull
    public static String getBuildModel() {

        // Computed once and cached, so every later call returns the first result even if
        // BUILD_MODEL has been reassigned since; quoteReplacement makes any $ or \ in the
        // replacement text literal.
        if (buildModel == null) {
            buildModel = COMPILE.matcher(BUILD_MODEL).replaceAll(Matcher.quoteReplacement(u.a(62344)));
            Timber.d(u.a(62345), buildModel);
        }
        return buildModel;
    }

    public static String buildModel = null;
    /**
     * The LITERAL flag makes the pattern text match as plain characters, with no regex
     * metacharacters.
     */
    public static final Pattern COMPILE = Pattern.compile(u.a(62317), Pattern.LITERAL);
    public static Boolean shouldRotationBeFlipped = null;
    /**
     * Falls back to a fixed string when Build.MODEL is null; the field is public and non-final, so
     * it can be reassigned, and every check above reads its current value.
     */
    public static String BUILD_MODEL = Build.MODEL != null ? Build.MODEL : u.a(62318);

    @NonNull
    @NonNls
    public static final String[] BUILD_MODEL_HUAWEI_P9_LITE = new String[]{u.a(62319), u.a(62320), u.a(62321), u.a(62322), u.a(62323), u.a(62324), u.a(62325), u.a(62326), u.a(62327)};


    /**
     * Returns the window manager's default display, or null for a null context.
     */
    public static Display getDisplay(@Nullable Context context) {

        if (context == null) {
            return null;
        }

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = ((WindowManager) context.getSystemService(u.a(62346)));
        manager.getDefaultDisplay().getMetrics(metrics);
        return manager.getDefaultDisplay();
    }

    /**
     * Reads the stored application context's resource metrics, which follow the current
     * configuration, so the value swaps with the width on rotation; 0 when no context or resources
     * are available.
     */
    public static int getDisplayHeight() {

        DisplayMetrics metrics = getDisplayMetrics(getApplicationContext());

        if (metrics == null) {
            return 0;
        }

        int height = metrics.heightPixels;

        TraceLog.trace(u.a(62347), height, metrics.toString());
        return height;
    }

    @Nullable
    public static DisplayMetrics getDisplayMetrics(@Nullable Context context) {

        if (context == null) {
            return null;
        }

        if (context.getResources() == null) {
            return null;
        }

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        return metrics;
    }

    /**
     * Counterpart of getDisplayHeight for widthPixels, with the same 0 default.
     */
    public static int getDisplayWidth() {

        DisplayMetrics metrics = getDisplayMetrics(getApplicationContext());

        if (metrics == null) {
            return 0;
        }

        int width = metrics.widthPixels;

        TraceLog.trace(u.a(62348), width, metrics.toString());
        return width;
    }
    /**
     * No null checks here: a null context or null resources throws NullPointerException, unlike
     * getDisplayMetrics.
     */
    public static DisplayMetrics getScreenDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * Overload resolution picks this version for an argument typed Activity; it returns the
     * display height in the current orientation, while the Context overload returns the shorter
     * side.
     */
    public static int getScreenHeight(Activity activity) {

        if (activity == null) {
            return 0;
        }
        return activity.getWindowManager().getDefaultDisplay().getHeight();
    }

    /**
     * Subtracts a dimension resource found by name; getIdentifier returns 0 when no such resource
     * exists, and then the full height is returned.
     */
    public static int getScreenHeightWithoutStatusBar(Activity activity) {

        if (activity == null) {
            return 0;
        }
        int result = activity.getWindowManager().getDefaultDisplay().getHeight();

        int resourceId = activity.getResources().getIdentifier(u.a(62365), u.a(62366), u.a(62367));
        if (resourceId > 0) {
            result -= activity.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    public static int getScreenWidth(Activity activity) {

        if (activity == null) {
            return 0;
        }

        return activity.getWindowManager().getDefaultDisplay().getWidth();
    }

    /**
     * Starts from the shorter display side rather than the current height, so the result does not
     * depend on orientation; e.g. a 1080 by 2340 display with a 60-pixel dimension gives 1020
     * either way.
     */
    @Deprecated
    public static int getScreenHeightWithoutStatusBar(Context context) {
        int result = getScreenHeight(context);

        int resourceId = context.getResources().getIdentifier(u.a(62368), u.a(62369), u.a(62370));
        if (resourceId > 0) {
            result -= context.getResources().getDimensionPixelSize(resourceId);
        }

        TraceLog.trace(u.a(62371), result);

        return result;
    }

    /**
     * Returns the shorter of the two display sides whatever the orientation, e.g. 1080 for a
     * display reporting 2340 by 1080; both local variables hold a side length despite their names,
     * and a null context gives 0.
     */
    @Deprecated
    public static int getScreenHeight(@Nullable Context context) {

        Display display = getDisplay(context);

        if (display == null) {
            return 0;
        }

        int point1Y = display.getWidth();
        int point2Y = display.getHeight();

        int result = point1Y < point2Y ? point1Y : point2Y;

        TraceLog.trace(u.a(62364), result, display.toString());

        return result;
    }

    /**
     * Uses the stored application context, so it returns 0 until setApplicationContext has run.
     */
    @Deprecated
    public static int getScreenHeight() {
        return getScreenHeight(getApplicationContext());
    }


    /**
     * Mirror of getScreenHeight(Context) that returns the longer side, e.g. 2340 for a 1080 by
     * 2340 display.
     */
    @Deprecated
    public static int getScreenWidth(@Nullable Context context) {

        Display display = getDisplay(context);

        if (display == null) {
            return 0;
        }

        int point1Y = display.getWidth();
        int point2Y = display.getHeight();

        int result = point1Y > point2Y ? point1Y : point2Y;

        TraceLog.trace(u.a(62374), result, display.toString());

        return result;
    }

    @Deprecated
    public static int getScreenWidth() {
        return getScreenWidth(getApplicationContext());
    }

    /**
     * Needs setApplicationContext first; with no stored context it throws NullPointerException
     * instead of returning a default.
     */
    public static boolean isOrientationPortrait() {
        return applicationContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public static boolean isOrientationPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Shared by every no-argument query here; set through setApplicationContext and read without
     * synchronization.
     */
    public static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }

    /**
     * Logs the value before and after the assignment.
     */
    public static void setApplicationContext(Context applicationContext) {
        Timber.d(u.a(62402), applicationContext);
        DeviceInfoHelper.applicationContext = applicationContext;
        Timber.d(u.a(62403), DeviceInfoHelper.applicationContext);
    }


    /**
     * Returns 1 when the lookup throws for any reason, including a missing resource id or no
     * stored context, since both surface as exceptions caught here.
     */
    public static int getInt(int resOffset) {

        int result = 1;
        try {
            result = getApplicationContext().getResources().getInteger(resOffset);
        } catch (Exception e) {
            Timber.w(e, u.a(62359));
        }
        return result;
    }


    /**
     * System.getProperty returns null when the property is absent, and that null is logged and
     * returned unchanged.
     */
    public static String getSystemArchitecture() {

        String architecture = System.getProperty(u.a(62375));
        Timber.d(u.a(62376), architecture);
        return architecture;
    }

    public static String getSupportedInstructionSet() {
        return LibVpxCom.getSupportedInstructionSet();
    }

    public static final String ABI_X86 = null;


    /**
     * Tells whether the libraries may be used with the device's instruction set.
     *
     * The resource flag is_lb_abi_x86_supported decides it for the instruction sets that would otherwise be excluded.
     */
    public static boolean isABIx86Supported(@Nullable Context context) {

        // A null context permits the libraries without consulting the resource flag.
        if (context == null) {
            return true;
        }

        boolean shouldBeIgnored = false;
        boolean configVar = context.getResources().getBoolean(R.bool.is_lb_abi_x86_supported);
        String instructionSet = getSupportedInstructionSet();
        // Rejected only when the instruction set string contains the marker and the flag is false;
        // with the flag true the result is true for any instruction set.
        if (instructionSet.contains(u.a(62377)) && !configVar) {
            shouldBeIgnored = true;
        }
        return !shouldBeIgnored;
    }

    /**
     * Defaults to false when the context is null or the flag lookup throws; the boxed result is
     * never null.
     */
    public static Boolean isModuleForceTls12(@Nullable Context context) {
        boolean forceTls12 = false;

        if (context != null) {
            try {
                forceTls12 = context.getResources().getBoolean(R.bool.module_flag_forceTls12);
            } catch (Exception e) {
                Timber.w(u.a(62385));
            }
        }
        Timber.d(u.a(62386), forceTls12);

        return forceTls12;
    }

    /**
     * Same defaulting as isModuleForceTls12, applied to the pinning flag.
     */
    public static Boolean isSslPinningEnabled(@Nullable Context context) {
        boolean sslPinning = false;

        if (context != null) {
            try {
                sslPinning = context.getResources().getBoolean(R.bool.module_flag_ssl_pinning);
            } catch (Exception e) {
                Timber.w(u.a(62388));
            }
        }
        Timber.d(u.a(62389), sslPinning);

        return sslPinning;
    }

    /**
     * Same defaulting; a true flag is also logged at wtf level before the ordinary debug log.
     */
    public static Boolean isModuleAllowTrustAllCerts(@Nullable Context context) {
        boolean allowTrustAllCert = false;

        if (context != null) {
            try {
                allowTrustAllCert = context.getResources().getBoolean(R.bool.module_flag_allowTrustAllCerts);
                if (allowTrustAllCert) {
                    Timber.wtf(StringUtils.format(u.a(62382), allowTrustAllCert));
                }

            } catch (Exception e) {
                Timber.w(u.a(62383));
            }
        }
        Timber.d(u.a(62384), allowTrustAllCert);

        return allowTrustAllCert;
    }

    /**
     * AcousticEchoCanceler.isAvailable returns a primitive boolean, so the boxed value here is
     * never null.
     */
    public static Boolean isEchoCancelerAvailable() {

        Boolean availability = AcousticEchoCanceler.isAvailable();
        Timber.d(u.a(62381), availability != null ? availability : u.a(62380));
        return availability;
    }


    /**
     * Instance method, unlike the rest; a connecting network counts as online as well as a
     * connected one, and no active network gives false.
     */
    public boolean isOnline(Context context) {
        ConnectivityManager connMng = (ConnectivityManager) context.getSystemService(u.a(62404));
        NetworkInfo networkInfo = connMng.getActiveNetworkInfo();
        return (networkInfo != null) && (networkInfo.isConnectedOrConnecting());
    }

    /**
     * True only when the manifest's debuggable flag and the resource flag are both set; with no
     * stored context both stay false, and noContext records that case in the log.
     */
    public static boolean isApplicationInDebug() {

        boolean debuggable = false;
        boolean configFlag = false;
        boolean noContext = false;

        if (applicationContext != null) {
            debuggable = ((applicationContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

            try {
                configFlag = applicationContext.getResources().getBoolean(R.bool.module_flag_debug);
            } catch (Exception e) {
                Timber.w(u.a(62378));
            }

        } else {
            noContext = true;
        }

        boolean debugging = debuggable && configFlag;
        Timber.d(u.a(62379), debugging, debuggable, configFlag, noContext);

        return debugging;
    }

    /**
     * Logs only the direct children of the files directory, not nested ones; any failure,
     * including a null listing, is caught and logged.
     */
    public static void listFilesInInternalStorage(Context context) {

        try {
            File file = context.getFilesDir();
            for (File child : file.listFiles()) {
                Timber.d(u.a(62390), child.getName(), child.getAbsolutePath());
            }
        } catch (Exception e) {
            Timber.e(e, u.a(62391));
        }
    }

    /**
     * Returns the first non-loopback address in interface enumeration order, which may be IPv4 or
     * IPv6; the fixed fallback string is returned when none exists or enumeration fails.
     */
    public static String getLocalIpAddress() {

        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                Enumeration<InetAddress> addresses = interfaces.nextElement().getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress address = addresses.nextElement();
                    if (!address.isLoopbackAddress()) {
                        String hostAddress = address.getHostAddress();
                        Timber.i(u.a(62360), hostAddress);
                        return hostAddress;
                    }
                }
            }
        } catch (SocketException e) {
            Timber.e(e, u.a(62361));
        }
        return u.a(62362);
    }

    /**
     * Scans content providers for authorities containing both a fixed marker and this package's
     * name; with no break, the last match in the list wins, and the initial default stays when
     * none matches. getPackageName runs before the try, so a missing stored context throws.
     */
    @NonNull
    public static String getFileProviderAuthorities() {

        Timber.d(u.a(62349), getApplicationContext().getPackageName());
        String provider = u.a(62350);

        try {

            List<ProviderInfo> contentProviders = getApplicationContext().getPackageManager().queryContentProviders(null, 0, 0);
            for (ProviderInfo contentProvider : contentProviders) {

                if (contentProvider.authority.contains(u.a(62351))) {
                    Timber.d(u.a(62352), contentProvider.authority);
                    if (contentProvider.authority.contains(getApplicationContext().getPackageName())) {
                        Timber.d(u.a(62353), contentProvider.authority);
                        provider = contentProvider.authority;
                    }
                }
            }
        } catch (RuntimeException e) {
            Timber.w(e, u.a(62354));
        }
        Timber.d(u.a(62355), provider);

        return provider;
    }


    /**
     * Holds only the most recently started task, since each call below overwrites it.
     */
    public static CpuAndMemoryAndGcStatusAsyncTask cpuAndMemoryAndGcStatusAsyncTask;

    /**
     * Each call creates and executes a new task and replaces the stored reference; earlier tasks
     * are not stopped by this method.
     */
    public static synchronized void printCpuAndMemoryAndGcStatus(boolean allowDisplayDebugOptions) {
        cpuAndMemoryAndGcStatusAsyncTask = new CpuAndMemoryAndGcStatusAsyncTask(allowDisplayDebugOptions);
        cpuAndMemoryAndGcStatusAsyncTask.execute();
    }


    public static boolean running = false;

    /**
     * Milliseconds as passed to postDelayed; read at every repost, so a change takes effect from
     * the next interval.
     */
    public static long printCpuAndMemoryAndGcStatusInHandlerDelay = 10000;
    /**
     * Created at class load with the no-argument constructor, which binds it to the loading
     * thread's Looper and throws if that thread has none; the periodic printing therefore runs on
     * that thread.
     */
    public static final Handler handler = new Handler();
    /**
     * Starts false, so init() must run before printCpuAndMemoryAndGcStatusInHandler or nothing is
     * printed.
     */
    public static boolean doPrinting = false;

    public static synchronized void init() {
        doPrinting = true;
    }

    /**
     * Posts a runnable that prints and reposts itself every
     * printCpuAndMemoryAndGcStatusInHandlerDelay milliseconds while doPrinting is true; if the
     * flag is false at the first run, the chain ends at once. Each call starts an independent
     * chain, so two calls print twice per interval.
     */
    public static synchronized void printCpuAndMemoryAndGcStatusInHandler(final boolean allowDisplayDebugOptions) {

        final Runnable r = new Runnable() {
            public void run() {
                if (doPrinting) {
                    printCpuAndMemoryAndGcStatus(allowDisplayDebugOptions);
                    handler.postDelayed(this, printCpuAndMemoryAndGcStatusInHandlerDelay);
                }
            }
        };
        handler.postDelayed(r, 0L);
    }

    /**
     * Removes no posted runnables; each chain ends at its next run, when it sees the flag and
     * skips the repost.
     */
    public static void stopPrintingCpuAndMemoryAndGcStatus() {
        doPrinting = false;

    }

    /**
     * Previous and latest counter snapshots, each a list of an idle array then a busy array with
     * one entry per core; shared across calls without synchronization.
     */
    public static List<long[]> cpuBefore;
    public static List<long[]> cpuNow;

    /**
     * Takes a single snapshot with no delay: the first line is skipped, then one line is read per
     * available processor. Any failure, such as a missing file, too few lines or fields, or a
     * non-number, is logged and an empty list is returned.
     */
    public static List<long[]> readCpuUsageNoSleep() {

        List<long[]> usageList = new ArrayList<long[]>();
        try {

            RandomAccessFile reader = new RandomAccessFile(u.a(62398), u.a(62399));
            int cores = Runtime.getRuntime().availableProcessors();

            long[] idle = new long[cores];
            long[] total = new long[cores];

            reader.readLine();
            for (int i = 0; i < cores; i++) {
                String[] values = reader.readLine().split(u.a(62400));
                // Field 4 of each split line is taken as idle; the busy sum adds fields 2, 3 and 5
                // through 8, leaving out field 1 and the idle field.
                long thisIdle = Long.parseLong(values[4]);
                long thisTotal = Long.parseLong(values[2]) + Long.parseLong(values[3]) + Long.parseLong(values[5])
                        + Long.parseLong(values[6]) + Long.parseLong(values[7]) + Long.parseLong(values[8]);
                idle[i] = thisIdle;
                total[i] = thisTotal;
            }

            reader.close();
            usageList.add(idle);
            usageList.add(total);
            return usageList;

        } catch (Exception e) {
            Timber.w(e, u.a(62401));
        }
        return usageList;
    }

    /**
     * Returns one percentage per core followed by their average, so the list has cores plus one
     * entries, or is empty when the snapshot fails. The first call has no earlier snapshot and
     * compares the snapshot with itself, so every value is 0.
     */
    public static List<Double> readCpuUsage() {

        List<Double> usageList = new ArrayList<Double>();

        cpuNow = readCpuUsageNoSleep();

        if (cpuNow.isEmpty()) {
            return usageList;
        }

        if (cpuBefore == null) {
            cpuBefore = cpuNow;
        }

        int cores = Runtime.getRuntime().availableProcessors();

        long[] idleBefore = cpuBefore.get(0);
        long[] totalBefore = cpuBefore.get(1);
        long[] idleNow = cpuNow.get(0);
        long[] totalNow = cpuNow.get(1);

        Double totalCpuUsage = 0.0;
        for (int i = 0; i < cores; i++) {

            // This holds the change in the busy counters and total the change in busy plus idle;
            // e.g. busy 1000 to 1300 and idle 3000 to 3200 gives 300 out of 500, so 60 percent.
            long idle = totalNow[i] - totalBefore[i]; // diff
            long total = (totalNow[i] + idleNow[i]) - (totalBefore[i] + idleBefore[i]);  // diff

            // A zero change, as on the first call, yields 0 instead of dividing by zero.
            Double cpuUsage = total > 0 ?  ((double) idle / (double) total) : 0;
            cpuUsage *= 100.0;

            totalCpuUsage += cpuUsage;

            usageList.add(cpuUsage);

        }

        totalCpuUsage /= cores;
        usageList.add(totalCpuUsage);

        // The current snapshot becomes the baseline, so each call measures load since the previous
        // call.
        cpuBefore = cpuNow;

        return usageList;
    }




    /**
     * Finds this process's name by matching the pid among running app processes, keeping the
     * initial default when absent, then runs an external command and reads its output. The first
     * line containing both name and pid is split, and the first part containing the marker is
     * stripped and parsed, so at most one value is returned. IOException and InterruptedException
     * leave the list empty, but a NumberFormatException from parsing propagates.
     */
    public static List<Double> readCpuUsageByProcess(Context context) {

        List<Double> cpuUsageList = new ArrayList<Double>();

        ActivityManager manager;
        int pid;
        String packageName;
        try {
            manager = (ActivityManager) context.getSystemService(u.a(62392));
            List<ActivityManager.RunningAppProcessInfo> list = manager.getRunningAppProcesses();
            pid = android.os.Process.myPid();
            packageName = u.a(62393);

            for (int idx = 0; idx < list.size(); idx++) {
                ActivityManager.RunningAppProcessInfo info = list.get(idx);
                if (info.pid == pid) {
                    packageName = info.processName;
                }
            }

            Process process = Runtime.getRuntime().exec(u.a(62394));
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            while (line != null) {

                if (line.contains(packageName) && line.contains(String.valueOf(pid))) {
                    String[] parts = line.split(u.a(62395));
                    for (String part : parts) {
                        if (part.contains(u.a(62396))) {
                            String usage = part.replaceAll(u.a(62397), u.a(62393));


                            double dCpuUsage = Double.parseDouble(usage);
                            cpuUsageList.add(dCpuUsage);

                            break;

                        }
                    }
                    break;

                }
                line = reader.readLine();
            }
            process.waitFor();

        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return cpuUsageList;
    }


    /**
     * Null until set; the getter returns it unchanged.
     */
    public static NetworkDiagnosticResults networkDiagnosticResults = null;
    public static void setNetworkDiagnosticResults(NetworkDiagnosticResults networkDiagnosticResults) {
        DeviceInfoHelper.networkDiagnosticResults = networkDiagnosticResults;
    }
    @Nullable
    public static NetworkDiagnosticResults getNetworkDiagnosticResults() {
        return networkDiagnosticResults;
    }
    /**
     * Returned for Wi-Fi in place of a mobile subtype; isNetworkTypeWifi compares against it.
     */
    private static final int NETWORK_TYPE_WIFI = 0x10;
    /**
     * Wi-Fi is checked first and wins whenever it is available, even if mobile is too; otherwise
     * the mobile subtype is returned, or -1 when neither is available. Availability here does not
     * mean connected.
     */
    public static int getNetworkType(Context context) {

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(u.a(62363));

        NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (wifiNetworkInfo.isAvailable()) {
            return NETWORK_TYPE_WIFI;
        } else if (mobileNetworkInfo != null && mobileNetworkInfo.isAvailable()) {
            int networkType = mobileNetworkInfo.getSubtype();
            return networkType;
        }
        return -1;
    }
    /**
     * True whenever any active network exists, whether or not it has finished connecting.
     */
    public static boolean isNetworkAvailable(Context context) {
        return ((ConnectivityManager) context.getSystemService(u.a(62387))).getActiveNetworkInfo() != null;
    }
    public static boolean isNetworkTypeWifi(int networkType) {
        return networkType == NETWORK_TYPE_WIFI;
    }

    /**
     * Longer display side divided by the shorter side minus the dimension resource, e.g. 2340 /
     * 1020 gives about 2.29; double division does not throw, so a zero denominator gives Infinity,
     * or NaN when both are 0 with no stored context.
     */
    public static double getProportion() {
        int screenHeight = getScreenHeightWithoutStatusBar(getApplicationContext());
        int screenWidth = getScreenWidth(getApplicationContext());
        return ((double)screenWidth/(double)screenHeight);
    }

    /**
     * Reads the code and sender stored under IncomingSmsReceiver's keys and returns the code only
     * when it is non-empty, otherwise null. The stored entry is not removed, so repeated calls
     * return the same code; failures are logged and give null.
     */
    public static String getIncomingSmsCode(Context context) {
        String result = null;
        String code = null;
        String source = null;
        Timber.d(u.a(62356));
        try {
            SharedPreferences sharedPreferences = context.getSharedPreferences(IncomingSmsReceiver.IncomingSmsReceiverTag, Context.MODE_PRIVATE);
            code = sharedPreferences.getString(IncomingSmsReceiver.IncomingSmsReceiverMessageCodeTag, null);
            source = sharedPreferences.getString(IncomingSmsReceiver.IncomingSmsReceiverNumberTag, null);
            if (code != null && code.length() > 0) {
                // the code itself is a secret and is kept out of the log
                Timber.d(u.a(62357), "***", source);
                result = code;
            }
        } catch (Exception e) {
            Timber.e(e, u.a(62358));
        }
        return result;
    }
    /**
     * Maps display rotation to an image angle 90 degrees behind it: 0 gives 270, 90 gives 0, 180
     * gives 90 and 270 gives 180, i.e. (degrees + 270) % 360. Unknown rotation values and a null
     * context give 0.
     */
    public static int getScreenRotationForImage(Context context) {

        if (context == null) {
            return 0;
        }

        int angle = getScreenRotation(context);
        int result = 0;
        switch (angle){
            case Surface.ROTATION_0:
                result = 270;
                break;
            case Surface.ROTATION_90:
                result = 0;
                break;
            case Surface.ROTATION_180:
                result = 90;
                break;
            case Surface.ROTATION_270:
                result = 180;
                break;
        }
        return result;
    }

    /**
     * Returns a Surface.ROTATION_* constant; the null-context default 0 equals ROTATION_0, so
     * callers cannot tell it from an upright display.
     */
    public static int getScreenRotation(Context context) {

        if (context == null) {
            return 0;
        }

        Display display = ((WindowManager) context.getSystemService(u.a(62373))).getDefaultDisplay();
        int angle = display.getRotation();
        return angle;
    }

    /**
     * Converts the rotation constant to 0, 90, 180 or 270 degrees; unknown values and a null
     * context give 0.
     */
    public static int getScreenRotationAsDegrees(Context context) {

        if (context == null) {
            return 0;
        }

        int angle = getScreenRotation(context);
        int result = 0;
        switch (angle){
            case Surface.ROTATION_0:
                result = 0;
                break;
            case Surface.ROTATION_90:
                result = 90;
                break;
            case Surface.ROTATION_180:
                result = 180;
                break;
            case Surface.ROTATION_270:
                result = 270;
                break;
        }
        return result;
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap; the view must already be
     * laid out, since createBitmap throws IllegalArgumentException for a zero width or height.
     */
    public static Bitmap getScreenshot(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    /**
     * Picks whichever of 16:9 (about 1.778) and 4:3 (about 1.333) is nearer the resolution's
     * ratio; e.g. 1.5 is 0.167 from 4:3 and 0.278 from 16:9, so FOUR_THREE. An exact tie also goes
     * to FOUR_THREE because the comparison is strict.
     */
    public static ScreenRatio getScreenRatio(VideoResolution videoResolution) {
        final double expected16_9 = 16d/9d;
        final double expected4_3 = 4d/3d;
        final double actualRatio = videoResolution.getRatio();
        ScreenRatio result = ScreenRatio.SIXTEEN_NINE;
        if (Math.abs(actualRatio - expected16_9) < Math.abs(actualRatio - expected4_3)) {
            result = ScreenRatio.SIXTEEN_NINE;
        } else {
            result = ScreenRatio.FOUR_THREE;
        }
        TraceLog.trace(u.a(62372), actualRatio, expected16_9, expected4_3, result);
        return result;
    }

    /**
     * The two ratio classes that getScreenRatio can return.
     */
    public enum ScreenRatio {
        SIXTEEN_NINE,
        FOUR_THREE
    }
}
