/*
 * Starts LauncherActivity from the given LiveBankLauncherActivity. The intent's extras bundle is
 * built by passing the extras string through that activity's newArguments.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.LiveBankLauncherActivity;

import android.content.Intent;

import com.welnozo.breeze.service.utils.BreezeLog;
import com.zennotor.vcc.android.activities.LauncherActivity;

import strings.StringDecoder;

public class LauncherActivityStarter implements Runnable {

    public final LiveBankLauncherActivity activity;
    public final String extras;

    public LauncherActivityStarter(LiveBankLauncherActivity startActivityViaHandler, String extras) {
        this.activity = startActivityViaHandler;
        this.extras = extras;
    }

    @Override
    public void run() {
        BreezeLog.d(StringDecoder.decode(63885), StringDecoder.decode(63886));
        Intent intent = new Intent(activity, LauncherActivity.class);
        // The same activity serves as the intent's context, as the source of the arguments, and as
        // the caller of startActivity.
        intent.putExtras(LiveBankLauncherActivity.newArguments(activity, extras));
        activity.startActivity(intent);
    }

}
