/*
 * Shows a full-screen dialog for the inbox fragment holding a web page, a headline and two
 * buttons, and drives inbox registration from the user's choice. Confirm switches the fragment to
 * its web view and registers by one of three routes. These are a fallback route keyed on a stored
 * registration ID, a direct route that reuses an unexpired two-factor token, or a request for a
 * new token built from a generated OTP. Cancel restores the setup layout, and both handlers write
 * the fragment's layouts directly.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.fragment.InboxFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;
import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.auth0.android.jwt.JWT;
import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.WSService;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.PreConfigTokenVO;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.LinkedHashMap;

public class OtpDialogRunnable implements Runnable {
    public final InboxFragment fragment;

    public OtpDialogRunnable(InboxFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void run() {
        final Dialog dialog = new Dialog(fragment.getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The back key and outside taps cannot close it, so only the two buttons dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.activity_webview);

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        TextView cmsHeadline = dialog.findViewById(R.id.cmsHeadline);
        WebView cmsBody = dialog.findViewById(R.id.cmsBody);
        cmsBody.getSettings().setJavaScriptEnabled(true);
        cmsBody.loadUrl(vfhrx.u.a(20262));
        cmsHeadline.setText(vfhrx.u.a(20263));

        Button cancel = dialog.findViewById(R.id.cancel);
        Button confirm = dialog.findViewById(R.id.confirm);
        cancel.setText(vfhrx.u.a(20264));
        confirm.setText(vfhrx.u.a(20265));

        dialog.show();
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                fragment.setupLayout.setVisibility(View.GONE);
                fragment.bottomLayout.setVisibility(View.GONE);
                fragment.webView.setVisibility(View.VISIBLE);

                // The static WSService.isSTFallBackToOTP flag picks the route; when it is set, a
                // missing stored registration ID sends the fragment to callInboxService, otherwise
                // the fallback registration method is called.
                if (WSService.isSTFallBackToOTP) {
                    String RID = MySharedPreferences.getRegistrationID(fragment.getActivity(), vfhrx.u.a(39413));
                    if (RID == null) {
                        InboxFragment.callInboxService(fragment);
                    } else {
                        WSServiceFactory.getInstance().callMethod(vfhrx.u.a(39414), fragment.getActivity(),
                                new InboxFallbackRegistrationListener(fragment), null);
                    }
                } else {
                    final String TAG = vfhrx.u.a(39415);
                    // Starts as a fixed default, which is the ID the OTP is generated for if the
                    // plugin lookup below fails.
                    String deviceID = vfhrx.u.a(39416);
                    final PreConfigTokenVO preConfigTokenVO = LiteLoginClient.twoFAToken;
                    // A cached token is reused only when it has an access token and SoftTokenUtil
                    // reports it unexpired; then the client takes its access and refresh tokens
                    // and registration starts at once, skipping the OTP request.
                    if (preConfigTokenVO != null && preConfigTokenVO.getAccessToken() != null) {
                        JWT jwt = new JWT(preConfigTokenVO.getAccessToken());
                        if (!SoftTokenUtil.getInstance().isTwoFAExpired(jwt, fragment.getActivity())) {
                            LiteLoginClient.getInstance().setAccessToken(LiteLoginClient.twoFAToken.getAccessToken(), LiteLoginClient.twoFAToken.getRefreshToken());
                            fragment.registerInbox();
                            return;
                        }
                    }

                    // LinkedHashMap keeps the parameters in the order buildParams inserts them.
                    LinkedHashMap<String, Object> requestParam = new LinkedHashMap<>();
                    OTPEntity otpEntity;
                    try {
                        deviceID = MySoftTokenPlugin.getInstance().getString(fragment.mBaseActivity.getApplicationContext(), vfhrx.u.a(39417));
                        BreezeLog.d(TAG, deviceID);
                    } catch (SoftTokenException e) {
                        BreezeLog.d(TAG, vfhrx.u.a(39418) + deviceID);
                    } finally {
                        // Generating in finally means an OTP is tried whether or not the device ID
                        // lookup succeeded; a failed generation sends an empty OTPEntity rather
                        // than abandoning the request.
                        try {
                            otpEntity = MySoftTokenPlugin.getInstance().generateOTP(deviceID, fragment.mBaseActivity.getApplicationContext());
                        } catch (SoftTokenException e) {
                            otpEntity = new OTPEntity();
                        }
                    }

                    WSServiceFactory wsServiceFactory = StringUtils2.createFactory(
                            StringUtils2.buildParams(otpEntity, requestParam, vfhrx.u.a(39419), vfhrx.u.a(39420)),
                            requestParam, vfhrx.u.a(39421));
                    wsServiceFactory.callMethod(vfhrx.u.a(39422), fragment.getActivity(), new InboxTwoFaTokenListener(fragment), requestParam);
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cancel returns the fragment to its setup layout with the bottom bar and web view
                // hidden.
                fragment.setupLayout.setVisibility(View.VISIBLE);
                fragment.bottomLayout.setVisibility(View.GONE);
                fragment.webView.setVisibility(View.GONE);
            }
        });
    }
}
