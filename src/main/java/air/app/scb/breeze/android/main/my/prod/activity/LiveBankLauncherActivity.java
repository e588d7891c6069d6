/*
 * Hosts a WebView and turns app-wide broadcasts into JavaScript calls on its page, while running a
 * session-timeout countdown. onCreate registers five receivers through BroadcastUtil and starts
 * the SSO session check. onDestroy unregisters the same five receivers from the same context. Each
 * receiver posts an evaluateJavascript call onto the WebView. sessionTimeoutReceiver shares one
 * Timer, which a later broadcast replaces. onStart reads an intent extra, builds a launch string
 * from it and hands that string to LauncherActivityStarter.
 */
package air.app.scb.breeze.android.main.my.prod.activity;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.application.BreezeApplication;
import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil;
import air.app.scb.breeze.android.main.my.prod.utils.Oauth2SSOUtil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.jsoup.helper.StringUtil;

import unnamed.LauncherActivityStarter;
import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class LiveBankLauncherActivity extends TrackActivity {

    public WebView webView;
    public String extraData;
    /**
     * Sends its own broadcast before running the page script, so listeners get that broadcast
     * before the script has run. The script result is cast to String and not used, which holds for
     * every receiver here.
     */
    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent broadcastIntent = new Intent(StringDecoder.decode(58015));
            sendBroadcast(broadcastIntent);
            // post queues the script on the WebView's thread, so it runs after onReceive returns
            // rather than inside it.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    BreezeLog.d(StringDecoder.decode(52618), StringDecoder.decode(52619));
                    webView.evaluateJavascript(StringDecoder.decode(52620), new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object o) {
                            String response = (String) o;
                        }
                    });
                }
            });
        }
    };
    /**
     * Only logs and runs one fixed script in the page.
     */
    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BreezeLog.d(StringDecoder.decode(58318), StringDecoder.decode(58319));
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(StringDecoder.decode(27307), new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object o) {
                            String response = (String) o;
                        }
                    });
                }
            });
        }
    };
    /**
     * Same pattern as updateReceiver, with its own log text and script.
     */
    public BroadcastReceiver notifyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BreezeLog.d(StringDecoder.decode(58292), StringDecoder.decode(58293));
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(StringDecoder.decode(62125), new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object o) {
                            String response = (String) o;
                        }
                    });
                }
            });
        }
    };
    /**
     * Stops the SSO session check and resets the tracking timeout before starting BaseActivity.
     * The page script is posted, so it runs after startActivity has been called.
     */
    public BroadcastReceiver sessionResetReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            BreezeLog.d(StringDecoder.decode(58102), StringDecoder.decode(58103));
            Oauth2SSOUtil.stopCheckSessionTimer();
            BreezeApplication application = (BreezeApplication) getApplication();
            application.resetTrackingSessionTimeout();
            Intent mainIntent = new Intent(LiveBankLauncherActivity.this, BaseActivity.class);
            startActivity(mainIntent);
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.evaluateJavascript(StringDecoder.decode(846), new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object o) {
                            String response = (String) o;
                        }
                    });
                }
            });
        }
    };
    /**
     * Holds at most one pending logout countdown. It is replaced on every timeout broadcast, and
     * volatile makes each new reference visible across threads.
     */
    public volatile Timer sessionTimer;
    public BroadcastReceiver sessionTimeoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String tag = StringDecoder.decode(58261);
            BreezeLog.d(tag, StringDecoder.decode(58262));
            // Defaults to false when the extra is absent.
            final boolean isBackground = intent.getBooleanExtra(StringDecoder.decode(58263), false);
            BreezeLog.d(tag, StringDecoder.decode(58264) + isBackground);
            BreezeApplication application = (BreezeApplication) getApplication();
            application.resetBackgroundTrackingSessionTimeout();
            // Cancelling the old timer keeps a single countdown alive. For example, broadcasts at
            // 0 s and 30 s lead to one logout at 80 s, not one at 50 s.
            if (sessionTimer != null) {
                sessionTimer.cancel();
            }
            // Logs out and closes this screen after 50 seconds unless another broadcast restarts the timer
            sessionTimer = new Timer(StringDecoder.decode(58265));
            sessionTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the Timer's own thread, so logout and finish are moved
                    // back to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LiveBankLauncherActivity.logout(context);
                            BreezeLog.d(StringDecoder.decode(63358), StringDecoder.decode(63359));
                            Oauth2SSOUtil.stopCheckSessionTimer();
                            finish();
                        }
                    });
                }
            }, TimeUnit.SECONDS.toMillis(50));
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Builds the script from two fixed fragments and the isBackground flag, so the
                    // page learns which state triggered the timeout.
                    String script = StringBuilderFactory.buildScript(StringBuilderFactory.newBuilder(StringDecoder.decode(28258)), isBackground, StringDecoder.decode(28259));
                    webView.evaluateJavascript(script, new ValueCallback() {
                        @Override
                        public void onReceiveValue(Object o) {
                            String response = (String) o;
                        }
                    });
                }
            });
        }
    };

    /**
     * $this is never used; the bundle holds only the url under one key.
     */
    public static Bundle newArguments(LiveBankLauncherActivity $this, String url) {
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(61808), url);
        return args;
    }

    /**
     * Force logout user
     *
     * @param context Context
     */
    public static void logout(Context context) {
        // setClassName makes the intent explicit, so only the named class in this context's
        // package receives it.
        Intent intent = new Intent(StringDecoder.decode(61809));
        intent.setClassName(context, StringDecoder.decode(61810));
        context.sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livebank_launcher);

        webView = findViewById(R.id.webview);
        RelativeLayout mainLayout = findViewById(R.id.activity_main_layout);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be enabled for the evaluateJavascript calls in the receivers to run. DOM
        // storage is enabled and password saving is disabled for the page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(false);

        webView.setWebViewClient(new WebClient());

        // Every receiver is registered on webView's context, and onDestroy unregisters them on the
        // same context. Adding a receiver here needs a matching line there.
        BroadcastUtil.registerSecureReceiver(webView.getContext(), updateReceiver, new IntentFilter(StringDecoder.decode(61811)));
        BroadcastUtil.registerSecureReceiver(webView.getContext(), notifyReceiver, new IntentFilter(StringDecoder.decode(61812)));
        BroadcastUtil.registerSecureReceiver(webView.getContext(), sessionResetReceiver, new IntentFilter(StringDecoder.decode(61813)));
        BroadcastUtil.registerSecureReceiver(webView.getContext(), refreshReceiver, new IntentFilter(StringDecoder.decode(61814)));
        BroadcastUtil.registerSecureReceiver(webView.getContext(), sessionTimeoutReceiver, new IntentFilter(StringDecoder.decode(61815)));

        BreezeLog.d(StringDecoder.decode(61816), StringDecoder.decode(61817));
        // This check is stopped again by the session-reset and session-timeout paths.
        Oauth2SSOUtil.startCheckSessionTimer(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was not
        // registered, so this list must match onCreate exactly.
        webView.getContext().unregisterReceiver(updateReceiver);
        webView.getContext().unregisterReceiver(notifyReceiver);
        webView.getContext().unregisterReceiver(sessionResetReceiver);
        webView.getContext().unregisterReceiver(refreshReceiver);
        webView.getContext().unregisterReceiver(sessionTimeoutReceiver);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onStart reads getIntent(), so storing the new intent here makes a reused activity act on
        // the newest extra.
        setIntent(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The extra may be null or blank; then all five fields keep their shared default.
        extraData = getIntent().getStringExtra(StringDecoder.decode(61818));

        BreezeLog.d(StringDecoder.decode(61820), StringBuilderFactory.newBuilder(StringDecoder.decode(61819)).append(extraData).toString());

        String args = StringDecoder.decode(61822);
        String refCode = StringDecoder.decode(61822);
        String regNo = StringDecoder.decode(61822);
        String cgData = StringDecoder.decode(61822);
        String qrRefCode = StringDecoder.decode(61822);

        // With segments S0 and S1, args becomes the value half of S0 and refCode becomes all of
        // S1. With fewer than two segments refCode is null, and isBlank then skips the next block.
        if (!StringUtil.isBlank(extraData)) {
            String[] data = extraData.split(StringDecoder.decode(61823));
            args = valueAt(data, 0, args);
            refCode = data.length >= 2 ? data[1] : null;
        }

        if (!StringUtil.isBlank(refCode)) {
            // refCode is split into up to four key/value segments, in order: refCode, regNo,
            // cgData and qrRefCode. A missing or malformed segment keeps that field's default.
            String[] refData = refCode.split(StringDecoder.decode(61824));
            refCode = valueAt(refData, 0, StringDecoder.decode(61822));
            regNo = valueAt(refData, 1, regNo);
            cgData = valueAt(refData, 2, cgData);
            qrRefCode = valueAt(refData, 3, qrRefCode);
        }

        // The launch string is assembled in a fixed order: prefix, args, cgData, the qrRefCode and
        // regNo parts added by appendParts, and last refCode.
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(61825));
        sb.append(args);
        sb.append(StringDecoder.decode(61826));
        sb.append(cgData);
        sb.append(StringDecoder.decode(61827));
        StringBuilderFactory.appendParts(sb, qrRefCode, StringDecoder.decode(61828), regNo, StringDecoder.decode(61829));
        sb.append(refCode);

        String launchData = sb.toString();
        BreezeLog.d(StringDecoder.decode(61820), StringDecoder.decode(61830) + launchData);

        // onStart already runs on the UI thread, so runOnUiThread runs the starter at once instead
        // of queueing it.
        runOnUiThread(new LauncherActivityStarter(this, launchData));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Returns the second piece of parts[index] after a key/value split, or fallback when the index
     * is out of range or the entry is null. If the split yields ["k","v","w"], "v" is returned.
     * String.split drops trailing empty strings, so a key with an empty value yields one piece and
     * returns fallback.
     */
    private static String valueAt(String[] parts, int index, String fallback) {
        if (parts == null || index < 0 || index >= parts.length || parts[index] == null) {
            return fallback;
        }
        String[] pair = parts[index].split(StringDecoder.decode(61821));
        return pair.length >= 2 ? pair[1] : fallback;
    }

    /**
     * Handles page-finished logging and SSL errors for the WebView; it is set in onCreate.
     */
    public class WebClient extends WebViewClient {
        WebClient() {
            super();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Logs every finished URL at error level, whatever the load outcome.
            String message = StringDecoder.decode(58341) + url + StringDecoder.decode(58342);
            BreezeLog.e(StringDecoder.decode(58343), message);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // When the pinning flag is true, the load that hit the SSL error is cancelled.
            if (Boolean.valueOf(Config.getInstance().ENABLE_CERTIFICATE_PINNING_CHECK)) {
                handler.cancel();
            }
        }
    }
}
