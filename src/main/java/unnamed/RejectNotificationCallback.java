package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.SoftTokenDialogFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The user rejected the pushed request: once the server has it, the dialog closes to the home page. */
public class RejectNotificationCallback implements Callback<Void> {
    public final SoftTokenDialogFragment fragment;

    public RejectNotificationCallback(SoftTokenDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        SoftTokenDialogFragment.hideLoading(fragment);
        SoftTokenDialogFragment.navigateToMainHome(fragment);
    }

    @Override
    public void onFailure(Call<Void> call, Throwable t) {
        SoftTokenDialogFragment.handleFailure(fragment, t);
    }
}
