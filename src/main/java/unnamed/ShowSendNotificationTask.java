/*
 * Only when the RPP web fragment's retryCount is zero, adds a SendNotificationFragment on top of
 * the current screen. The new fragment gets a string argument and an integer argument of 4. It
 * reports soft token results back to the RPP fragment through setOnSoftTokenCallback.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.RPPWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;

import android.os.Bundle;

import strings.StringDecoder;

public class ShowSendNotificationTask implements Runnable {

    public final RPPWebFragment fragment;

    public ShowSendNotificationTask(RPPWebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // With any nonzero retryCount the task does nothing.
        if (this.fragment.retryCount == 0) {
            SendNotificationFragment sendFragment = new SendNotificationFragment();
            Bundle args = new Bundle();
            args.putString(StringDecoder.decode(64035), StringDecoder.decode(64036));
            args.putInt(StringDecoder.decode(64037), 4);
            sendFragment.setArguments(args);
            sendFragment.setOnSoftTokenCallback(this.fragment);
            ((BaseActivity) this.fragment.getActivity()).navigateToFragmentWithAdd(sendFragment, false);

        }
    }



}
