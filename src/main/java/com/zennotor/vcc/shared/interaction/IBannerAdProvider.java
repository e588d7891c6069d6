package com.zennotor.vcc.shared.interaction;

import com.zennotor.util.Action0;
import com.zennotor.vcc.android.rest.InteractionType;

/**
 * Provides the banner ads shown while waiting.
 */
public interface IBannerAdProvider {
    BannerAdData getBannerAd();

    int getTimeForSingleImageInMilliseconds();

    void initialize();

    boolean isBannerAdAvailable(InteractionType interactionType);

    int getTimeForSingleImageInSeconds();

    void registerForBannerAdChange(Action0 subscriber);
}
