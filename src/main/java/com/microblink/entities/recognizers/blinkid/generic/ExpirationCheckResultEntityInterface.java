package com.microblink.entities.recognizers.blinkid.generic;

import androidx.annotation.NonNull;

import com.microblink.results.date.Date;
import com.microblink.results.date.DateResult;
import com.microblink.results.date.DateUtils;

import vfhrx.u;

public class ExpirationCheckResultEntityInterface {
    @NonNull
    public static final String CLASS_NAME = null;

    // Fills in the class's static string fields at load time
    static {
        u.a(ExpirationCheckResultEntityInterface.class, 2278);
    }

    public boolean isDateOfExpiryPermanent() {
        return false;
    }

    public DateResult getDateOfExpiry() {
        return null;
    }

    /**
     * A permanent expiry is checked first, so the expiry date is never read for permanent
     * documents. Otherwise the result is expired only once the date has passed.
     */
    public boolean isExpired() {
        if (isDateOfExpiryPermanent()) {
            return false;
        }

        Date date = getDateOfExpiry().getDate();
        // Date of expiry was not scanned, treat it as not expired
        if (date == null) {
            return false;
        }

        return DateUtils.isDatePassed(date);
    }
}
