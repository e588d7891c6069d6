/*
 * Sends a soft-token OTP verification request for the confirm screen. It reads a stored value from
 * the token plugin, falling back to a decoded default, and generates an OTP from it. That OTP goes
 * into the request body for the web service call. On a non-null result, the returned token becomes
 * the shared two-factor token and the access and refresh tokens are set. The task then posts
 * message 23 to the fragment's handler after 100 ms; a failure posts message 22 instead.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.ConfirmSoftTokenFragment;
import air.app.scb.breeze.android.main.my.prod.softtoken.MySoftTokenPlugin;
import air.app.scb.breeze.android.main.my.prod.softtoken.exceptions.SoftTokenException;
import air.app.scb.breeze.android.main.my.prod.softtoken.vo.OTPEntity;

import androidx.fragment.app.FragmentActivity;

import com.welnozo.breeze.mobile2.LiteLoginClient;
import com.welnozo.breeze.service.OnResponseListener;
import com.welnozo.breeze.service.WSServiceError;
import com.welnozo.breeze.service.WSServiceFactory;
import com.welnozo.breeze.service.module.PreConfigTokenVO;

import java.util.LinkedHashMap;

public class SoftTokenVerifyTask implements Runnable {
    public final ConfirmSoftTokenFragment fragment;

    public SoftTokenVerifyTask(ConfirmSoftTokenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        LinkedHashMap<String, Object> bodyParam = new LinkedHashMap<>();
        // Default value, kept when the plugin cannot read the stored value.
        String randomVal = ObfuscatedStrings.StringDecoder.decode(5225);
        OTPEntity otpEntity;
        try {
            randomVal = MySoftTokenPlugin.getInstance().getString(fragment.activity.getApplicationContext(), ObfuscatedStrings.StringDecoder.decode(5226));
        } catch (SoftTokenException e) {
            // keep the default value
        } finally {
            // the OTP is generated whether or not the stored value could be read
            try {
                // If generation fails as well, an empty OTPEntity is sent in its place.
                otpEntity = MySoftTokenPlugin.getInstance().generateOTP(randomVal, fragment.activity.getApplicationContext());
            } catch (SoftTokenException e) {
                // If this happens default empty
                otpEntity = new OTPEntity();
            }
        }
        // The same bodyParam map goes to putOtpParam, the factory and callMethod. Entries added to
        // it by one step are therefore visible to the later ones.
        WSServiceFactory wsServiceFactory = StringUtils2.createServiceFactory(
                StringUtils2.putOtpParam(otpEntity, bodyParam, ObfuscatedStrings.StringDecoder.decode(5228), ObfuscatedStrings.StringDecoder.decode(5229)),
                bodyParam, ObfuscatedStrings.StringDecoder.decode(5230));
        FragmentActivity activity = fragment.getActivity();
        OnResponseListener onResponseListener = new OnResponseListener() {
            @Override
            public void onResult(Object result) {
                // A null result is dropped silently, and neither handler message is sent.
                if (result != null) {
                    PreConfigTokenVO vo = (PreConfigTokenVO) result;
                    // The token is stored in a static field on LiteLoginClient before the client's
                    // access and refresh tokens are replaced.
                    LiteLoginClient.twoFAToken = vo;
                    LiteLoginClient.getInstance().setAccessToken(vo.getAccessToken(), vo.getRefreshToken());
                    // Posting with a delay hands the follow-up to the handler's thread instead of
                    // running it inside this callback.
                    fragment.handler2.sendEmptyMessageDelayed(23, 100L);
                }
            }

            @Override
            public void onFailed(WSServiceError wsServiceError) {
                fragment.handler2.sendEmptyMessageDelayed(22, 100L);
            }
        };
        wsServiceFactory.callMethod(ObfuscatedStrings.StringDecoder.decode(5231), activity, onResponseListener, bodyParam);
    }
}
