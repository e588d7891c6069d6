/*
 * Drives the splash screen. On attach, if Config reports the configuration as modified, it shows a
 * dialog whose button finishes the activity. Otherwise it registers a broadcast receiver and waits
 * for one broadcast that decides the next step. The receiver's result is handled through handler8
 * and leads either to a delayed login when credentials arrive, or to a TMX configuration run
 * through runTmxConfig or runTmxConfigFirstLaunch. A timeout posted on the same handler shows a
 * retry dialog if no broadcast arrives in time, and the received flag is the state shared between
 * the receiver and that timeout.
 */
package air.app.scb.breeze.android.main.my.prod.fragment;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.utils.BroadcastUtil;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.TMXUtils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welnozo.breeze.config.BreezeResources;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.Calendar;

import unnamed.SplashConfigListener;
import unnamed.SplashDelayedLoginRunnable;
import unnamed.SplashTmxConfigListener;

import decoder.StringDecoder;

public class SplashFragment extends BaseFragment {

    public static final String FLAG_ABLE_LOGIN = null;

    /**
     * Set by the receiver before it posts its work. The timeout runnable reads it to decide
     * whether to only log or to show the retry dialog.
     */
    public boolean received = false;
    /**
     * Checked before the delayed login is scheduled. While it is true, a broadcast carrying
     * credentials falls through to the TMX configuration branch instead.
     */
    public boolean loginPending = false;
    /**
     * Captured once, when the fragment instance is created, as the device clock's hour in 0 to 23
     * form.
     */
    public int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

    /**
     * Created in onAttach. The receiver result, the delayed login and the timeout are all posted
     * to it, so they run one after another on the same looper.
     */
    public Handler handler8;
    public int timeoutMillis = 60000;
    /**
     * Null when nothing is registered. The timeout and onDestroy both null it after unregistering,
     * so neither of them unregisters it a second time.
     */
    public BroadcastReceiver receiver;

    static {
        // Runs once when the class is loaded, before any member calls StringDecoder.decode.
        StringDecoder.initClass(SplashFragment.class, 1172);
    }

    /**
     * Runs each time the fragment attaches. On the normal path the receiver is registered before
     * the connectivity check, so a broadcast can still be caught while the no-connection dialog is
     * on screen.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ((BaseActivity)activity).hideTitle();
        BreezeLog.i(StringDecoder.decode(21516), StringDecoder.decode(21517));
        handler8 = new Handler();
        // Only an unmodified configuration takes the normal startup path.
        if (!Config.getInstance().isModified()) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, final Intent intent) {
                    // Set before the work is posted, so a timeout that runs after this point
                    // treats the broadcast as received even if the posted runnable has not run
                    // yet.
                    received = true;
                    handler8.post(new Runnable() {
                        @Override
                        public void run() {
                            // Defaults to true, so a broadcast that lacks this extra is handled as
                            // an error and shows the retry dialog.
                            boolean isException = intent.getBooleanExtra(StringDecoder.decode(22744), true);
                            String username = intent.getStringExtra(StringDecoder.decode(22745));
                            String password = intent.getStringExtra(StringDecoder.decode(22746));
                            String key = intent.getStringExtra(StringDecoder.decode(22747));
                            String url = intent.getStringExtra(StringDecoder.decode(22748));
                            // The URL is handed to the activity as the prelogin security warning
                            // URL only when the key extra matches the expected value. A null key
                            // fails the equals check.
                            if (StringDecoder.decode(22749).equals(key) && key != null) {
                                BaseActivity baseActivity = (BaseActivity)activity;
                                if (baseActivity != null) {
                                    baseActivity.setPreloginSecurityWarningUrl(url);
                                }
                            }

                            // On error, a retry dialog is shown, and its button runs TMX
                            // configuration with isNotFirstTime set to false.
                            if(isException){
                                showAlertDialogWithParam(StringDecoder.decode(22750), false, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        runTmxConfig(SplashFragment.this, false);
                                    }
                                });
                            } else {
                                // With both credentials present and no login pending, login runs
                                // one second later through SplashDelayedLoginRunnable. Otherwise
                                // the first-launch flag from MySharedPreferences picks which
                                // configuration listener runs.
                                if (username != null && password != null && !loginPending) {
                                    handler8.postDelayed(new SplashDelayedLoginRunnable(SplashFragment.this, username, password), 1000);
                                } else {
                                    if(MySharedPreferences.isFirstTimeLaunch(activity.getApplicationContext())) {
                                        runTmxConfigFirstLaunch(SplashFragment.this);
                                    }
                                    else {
                                        runTmxConfig(SplashFragment.this, true);
                                    }
                                }
                            }
                        }
                    });
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(21518));
            BroadcastUtil.registerSecureReceiver(activity, receiver, filter);
            // Stays false when there is no activity or no active network, which leads to the
            // no-connection dialog.
            boolean isConnected = false;
            if (activity != null) {
                ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(StringDecoder.decode(21519));
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null) {
                    isConnected = activeNetwork.isAvailable();
                }
            }
            if (!isConnected) {
                showAlertDialogWithParam(StringDecoder.decode(21520), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        runTmxConfig(SplashFragment.this, false);
                    }
                });
            } else {
                // After the delay held in Config's REQUEST_TIMEOUT, if no broadcast has arrived,
                // the receiver is unregistered and cleared and a retry dialog offers TMX
                // configuration.
                handler8.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (received) {
                            BreezeLog.d(StringDecoder.decode(13271), StringDecoder.decode(13272));
                        } else {
                            if (receiver != null) {
                                activity.unregisterReceiver(receiver);
                                receiver = null;
                            }
                            showAlertDialogWithParam(StringDecoder.decode(13273), false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    runTmxConfig(SplashFragment.this, false);
                                }
                            });
                        }
                    }
                }, Integer.valueOf(Config.getInstance().REQUEST_TIMEOUT));
            }
            BreezeLog.i(StringDecoder.decode(21516), StringDecoder.decode(21521).concat("" + BreezeResources.getInstance(activity)));
        } else {
            showAlertDialogWithParam(StringDecoder.decode(21522), false, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BreezeLog.i(StringDecoder.decode(21523), StringDecoder.decode(21524));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(2131493077, container, false);
        BreezeLog.i(StringDecoder.decode(21525), StringDecoder.decode(21526));
        return layout;
    }

    /**
     * After a successful broadcast the receiver is still registered, because only the timeout path
     * unregisters it earlier, so this is where it is released.
     */
    @Override
    public void onDestroy(){
        super.onDestroy();
        BreezeLog.i(StringDecoder.decode(21527), StringDecoder.decode(21528));
        if (receiver != null) {
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * Starts TMX configuration with the fragment's context. SplashTmxConfigListener gets the
     * result along with isNotFirstTime, which is false on every retry path and true for a repeat
     * launch after a clean broadcast.
     */
    public static void runTmxConfig(final SplashFragment splashFragment_final, final boolean isNotFirstTime) {
        TMXUtils.tmxConfig(splashFragment_final.getContext(), new SplashTmxConfigListener(splashFragment_final, isNotFirstTime));
    }

    /**
     * In this class this is called only when MySharedPreferences reports a first launch, and the
     * result goes to SplashConfigListener.
     */
    public static void runTmxConfigFirstLaunch(final SplashFragment splashFragment_final) {
        TMXUtils.tmxConfig(splashFragment_final.getContext(), new SplashConfigListener(splashFragment_final));
    }
}
