/*
 * Runs on the UI thread once the CVV token request answers, and decides where the user goes.
 * Soft-token verification opens, with the request id, when three things hold: validation for CVV
 * is on, the reply has no tokens, and the stored soft-token parameter equals a fixed value.
 * Otherwise the first token's value opens a web screen at a URL built from it and the request id.
 * When that value is absent or empty, the no-token error is shown instead.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.RtobWebFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.VerifySoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.os.Bundle;

import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.module.SsoTokenVO;
import com.welnozo.breeze.service.module.TokenVO;

import java.util.ArrayList;

public class SsoCvvNavigationTask implements Runnable
{
    public final SsoTokenCallback callback;
    public final SsoTokenVO ssoToken;

    public SsoCvvNavigationTask(SsoTokenCallback callback, SsoTokenVO ssoToken)
    {
        this.callback = callback;
        this.ssoToken = ssoToken;
    }

    @Override
    public void run()
    {
        // softTokenRequired is true only when the flag is on and the reply has no token list.
        boolean softTokenRequired = WSService.softTokenValidationForCVV & ssoToken.tokens == null;
        String softTokenParams = vfhrx.u.a(54354);
        String canVerifySoftToken = MySharedPreferences.getSoftTokenParams(callback.handler.binder.overviewFragment.getContext(), softTokenParams);
        if (softTokenRequired & vfhrx.u.a(54355).equals(canVerifySoftToken))
        {
            VerifySoftTokenFragment verifySoftTokenFragment = new VerifySoftTokenFragment();
            Bundle args = new Bundle();
            // The verification screen receives a fixed mode number, a fixed string, and the
            // request id built in OverviewClickHandler.onGetCvvClick.
            args.putInt(vfhrx.u.a(54356), 1);
            args.putString(vfhrx.u.a(54357), vfhrx.u.a(54358));
            args.putString(vfhrx.u.a(54359), callback.requestId);
            verifySoftTokenFragment.setArguments(args);
            ((BaseActivity) callback.handler.binder.overviewFragment.getActivity()).navigateToFragment(verifySoftTokenFragment);
        }
        else
        {
            ArrayList<TokenVO> tokens = ssoToken.tokens;
            String softTokenEnabled = vfhrx.u.a(54355);
            softTokenEnabled.equals(MySharedPreferences.getSoftTokenParams(callback.handler.binder.overviewFragment.getContext(), softTokenParams));
            // This branch reads the first token when the response carried a token list.
            String tokenValue = tokens == null ? null : tokens.get(0).value;
            if (tokenValue == vfhrx.u.a(54360) || tokenValue == null || tokenValue.length() == 0)
            {
                callback.handler.binder.overviewFragment.showAlertDialogWithParam(
                        callback.handler.binder.overviewFragment.getString(R.string.errorCVVNoToken));
            }
            else
            {
                RtobWebFragment rtobWebFragment = new RtobWebFragment();
                Bundle args = new Bundle();
                // The URL combines the token value with the request id. It goes to RtobWebFragment
                // under a fixed key, along with one more fixed argument.
                String ssoCvvUrl = Utils.getSSOCvvUrl(tokenValue, callback.requestId);
                args.putString(vfhrx.u.a(54361), ssoCvvUrl);
                args.putString(vfhrx.u.a(54362), vfhrx.u.a(54363));
                rtobWebFragment.setArguments(args);
                ((BaseActivity) callback.handler.binder.overviewFragment.getActivity()).navigateToFragment(rtobWebFragment);
            }
        }
    }
}
