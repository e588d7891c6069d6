package unnamed;

import air.app.scb.breeze.android.main.my.prod.utils.SoftTokenUtil;

import com.welnozo.breeze.mobile2.model.DeviceRegistrationSTFeature;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The device feature was refreshed after the PIN change: the screen is told the change is done
 * (message 16 after 100 ms), whether or not the refresh succeeded, as for a failed lookup.
 */
public class DeviceFeatureCallback implements Callback<DeviceRegistrationSTFeature> {
    public final SoftTokenUtil.SoftTokenUserListener listener;

    public DeviceFeatureCallback(SoftTokenUtil.SoftTokenUserListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(Call<DeviceRegistrationSTFeature> call, Response<DeviceRegistrationSTFeature> response) {
        listener.handler.sendEmptyMessageDelayed(16, 100L);
    }

    @Override
    public void onFailure(Call<DeviceRegistrationSTFeature> call, Throwable t) {
        listener.handler.sendEmptyMessageDelayed(16, 100L);
    }
}
