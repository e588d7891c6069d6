/*
 * Handles the asynchronous public offer request for a pre-login banner helper. A failure whose
 * message matches one specific text sends a local broadcast, but only while the helper still
 * resolves an activity; other failures are ignored. A successful response with at least one action
 * takes the options of the first action and sorts them by descending score. It then caches them
 * and the referral id in the helper's static fields and asks the helper to show them as banners.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.utils.PreloginBannerHelper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.welnozo.breeze.mobile2.model.PublicOfferResponse;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import decoder.StringDecoder;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives the public offers, sorts them by score and shows them as banners.
 */
public class PublicOfferCallback implements Callback<PublicOfferResponse> {
    public final PreloginBannerHelper helper;

    public PublicOfferCallback(PreloginBannerHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onFailure(Call<PublicOfferResponse> call, Throwable t) {
        // The message is null-checked before equals, and the activity check comes before the host
        // activity lookup on the next line.
        if (t.getMessage() != null && t.getMessage().equals(StringDecoder.decode(21322)) && PreloginBannerHelper.resolveActivity(this.helper) != null) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this.helper.getHostActivity().getApplicationContext());
            StringUtils2.sendBroadcast(StringDecoder.decode(21323), localBroadcastManager);
        }

    }

    @Override
    public void onResponse(Call<PublicOfferResponse> call, Response<PublicOfferResponse> response) {
        if (response.isSuccessful()) {
            // Any exception in this block, such as a null body, actions list or score, is
            // swallowed, and nothing is shown.
            try {
                // An empty action list leaves the cached values unchanged.
                if (response.body().getActions().size() > 0) {
                    PreloginBannerHelper.referralLink = ((PublicOfferResponse) response.body()).getRelid();
                    List<PublicOfferResponse.Options> bannerArray = ((PublicOfferResponse.Actions) ((PublicOfferResponse) response.body()).getActions().get(0)).getOptions();
                    // highest score first
                    Collections.sort(bannerArray, new Comparator<PublicOfferResponse.Options>() {
                        @Override
                        public int compare(PublicOfferResponse.Options o1, PublicOfferResponse.Options o2) {
                            // The arguments are swapped, so scores 3, 9, 5 sort to 9, 5, 3.
                            return o2.getScore().compareTo(o1.getScore());
                        }
                    });
                    // The cache is updated before display, so it stays set even if showing the
                    // banners throws.
                    PreloginBannerHelper.cachedRegistrationMissing = false;
                    // The list is sorted in place, and that same list is cached and shown.
                    PreloginBannerHelper.cachedBanners = bannerArray;
                    this.helper.showLilyBanners(bannerArray, response.body());
                }
            } catch (Exception ignored) {
            }

        }

    }
}
