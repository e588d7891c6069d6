/*
 * Runnable that leaves the tutorial screen. It creates a MainHomeFragment, puts the keepHistory
 * flag in its argument Bundle, and asks the hosting BaseActivity to start it.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.Tutorial_Home_Fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welnozo.breeze.service.utils.BreezeLog;

public class MainHomeRunnable implements Runnable {

    public final boolean keepHistory;
    public final Tutorial_Home_Fragment tutorialFragment;

    public MainHomeRunnable(Tutorial_Home_Fragment tutorial_Home_Fragment, boolean keepHistory) {
        this.tutorialFragment = tutorial_Home_Fragment;
        this.keepHistory = keepHistory;
    }

    @Override
    public void run() {
        BreezeLog.i(ObfuscatedStrings.StringDecoder.decode(8130), ObfuscatedStrings.StringDecoder.decode(8131));
        Fragment mainHomeFragment = new MainHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ObfuscatedStrings.StringDecoder.decode(8132), this.keepHistory);
        // The arguments are attached before the fragment is handed to the activity.
        mainHomeFragment.setArguments(bundle);
        // If the tutorial fragment has no activity, nothing is shown and the new fragment is
        // dropped. The cast assumes the host is a BaseActivity.
        if (this.tutorialFragment.getActivity() != null) {
            ((BaseActivity) this.tutorialFragment.getActivity()).startFragment(mainHomeFragment, true);
        }
    }
}
