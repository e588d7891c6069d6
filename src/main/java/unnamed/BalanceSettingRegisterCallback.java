/*
 * Passes device registration results back to BalanceSettingFragment. A failure goes to the
 * fragment's login error handling. A success stores the returned registration ID in shared
 * preferences and then asks the fragment to request a device token.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.BalanceSettingFragment;
import air.app.scb.breeze.android.main.my.prod.utils.MySharedPreferences;

import com.welnozo.breeze.mobile2.DeviceRegisterCallBack;
import com.welnozo.breeze.mobile2.model.DeviceRegistrationVO;

import strings.StringDecoder;

public class BalanceSettingRegisterCallback extends DeviceRegisterCallBack
{

    public final BalanceSettingFragment fragment;

    public BalanceSettingRegisterCallback(BalanceSettingFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onFailed(int errorCode, Exception e)
    {
        BalanceSettingFragment.handleLoginError(fragment, e);
    }

    @Override
    public void onSuccess(DeviceRegistrationVO deviceRegistrationVO)
    {
        // The registration ID is saved before the token request, so it is already stored when
        // requestDeviceToken runs; its key is the string from StringDecoder.decode(21984).
        MySharedPreferences.saveRegistrationID(fragment.getActivity().getApplication(),
                StringDecoder.decode(21984), deviceRegistrationVO.registrationId);
        BalanceSettingFragment.requestDeviceToken(fragment);
    }
}
