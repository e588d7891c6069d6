/*
 * Handles a service response for the notification post-journey processor, working only through the
 * processor's activity. A failure hides the progress dialog and shows an alert whose two click
 * listeners both open a new overview fragment. A non-null result hides the progress dialog, then
 * on the UI thread picks the next screen from the static softTokenValidationForDGL flag and a
 * stored preference check.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.ProfileDataLockFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.SendNotificationFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.utils.NotificationPostJourneyProcessor;

import android.os.Bundle;
import android.view.View;

import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceError;

public class ProcessorResponseListener implements OnResponseListener {
    public final NotificationPostJourneyProcessor processor;

    public ProcessorResponseListener(NotificationPostJourneyProcessor processor) {
        this.processor = processor;
    }

    @Override
    public void onFailed(WSServiceError error) {
        processor.activity.hideProgressDialog();
        // Both listeners do the same thing, so either choice leaves this flow for the overview
        // screen.
        processor.activity.showAlertDialogWithParam(error, true, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OverviewFragment overviewFragment = new OverviewFragment();
                processor.activity.navigateToFragment(overviewFragment);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OverviewFragment overviewFragment = new OverviewFragment();
                processor.activity.navigateToFragment(overviewFragment);
            }
        });
    }

    @Override
    public void onResult(Object result) {
        // A null result does nothing, and the progress dialog stays shown.
        if (result != null) {
            processor.activity.hideProgressDialog();
            
            // runOnUiThread runs the navigation at once when already on the UI thread, and
            // otherwise posts it there.
            processor.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The & operator evaluates both sides, so the preference is read even when the
                    // flag is off.
                    boolean requireTokenValidation = 
                        WSService.softTokenValidationForDGL & 
                        AppHelpers.isPreferenceSet(processor.activity, vfhrx.u.a(28458), vfhrx.u.a(28459));
                    
                    // Flag on and preference set: open soft token verification with an int
                    // argument of 1 and a string argument.
                    if (requireTokenValidation) {
                        VerifySoftTokenFragment verifySTF = new VerifySoftTokenFragment();
                        
                        Bundle bundleRef = new Bundle();
                        bundleRef.putInt(vfhrx.u.a(28461), 1);
                        bundleRef.putString(vfhrx.u.a(28460), vfhrx.u.a(28462));
                        verifySTF.setArguments(bundleRef);
                        processor.activity.navigateToFragment(verifySTF);
                        return;
                    }
                    
                    boolean requireReregistration = 
                        WSService.softTokenValidationForDGL & 
                        !AppHelpers.isPreferenceSet(processor.activity, vfhrx.u.a(28458), vfhrx.u.a(28459));
                    
                    // Flag on and preference not set: open the send notification screen with a
                    // string argument and an int of 5, passing false to navigateToFragment.
                    if (requireReregistration) {
                        SendNotificationFragment sndNtfF = new SendNotificationFragment();
                        Bundle bundle0 = new Bundle();
                        bundle0.putString(vfhrx.u.a(28460), vfhrx.u.a(28463));
                        bundle0.putInt(vfhrx.u.a(28464), 5);
                        sndNtfF.setArguments(bundle0);
                        processor.activity.navigateToFragment(sndNtfF, false);
                        return;
                    }
                    
                    // Reached only with the flag off, because with it on exactly one of the two
                    // checks above holds and returns.
                    ProfileDataLockFragment profileDlf = new ProfileDataLockFragment();
                    processor.activity.navigateToFragment(profileDlf, true);
                }
            });
        }
    }
}
