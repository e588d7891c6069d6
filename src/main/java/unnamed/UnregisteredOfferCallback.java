package unnamed;

import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerHelper;

import com.welnozo.breeze.mobile2.model.PublicOfferResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The public offer for a visitor without a registered device: handled as any public offer. */
public class UnregisteredOfferCallback implements Callback<PublicOfferResponse> {
    public final PreloginBannerHelper helper;
    public final PublicOfferCallback delegate;

    public UnregisteredOfferCallback(PreloginBannerHelper helper) {
        this.helper = helper;
        this.delegate = new PublicOfferCallback(helper);
    }

    @Override
    public void onResponse(Call<PublicOfferResponse> call, Response<PublicOfferResponse> response) {
        delegate.onResponse(call, response);
    }

    @Override
    public void onFailure(Call<PublicOfferResponse> call, Throwable t) {
        delegate.onFailure(call, t);
    }
}
