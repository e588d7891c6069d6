package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.MainHomeFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The delivery acknowledgement of the home's notifications. Nothing follows from it: an
 * acknowledgement that does not arrive is sent again with the next delivery.
 */
public class MainHomeFailureCallback implements Callback<Void> {
    public final MainHomeFragment fragment;

    public MainHomeFailureCallback(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
    }
}
