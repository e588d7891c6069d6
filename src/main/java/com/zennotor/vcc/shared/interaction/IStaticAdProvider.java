package com.zennotor.vcc.shared.interaction;

import android.content.Context;
import android.graphics.Bitmap;
import com.zennotor.util.Action0;

/**
 * Provides the static ads shown while waiting.
 */
public interface IStaticAdProvider {
    StaticAdData getStaticAd();

    Bitmap getStaticAdBitmap(Context context);

    void initialize();

    boolean isStaticAdAvailable();

    void registerForStaticAdChange(Action0 action);
}
