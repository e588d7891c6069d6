/*
 * Wraps a marketing agreement type and answers whether ads or banner ads may be shown; both checks
 * are true only for WithAgreement.
 */
package com.zennotor.vcc.shared.interaction;

import com.zennotor.vcc.android.rest.MarketingAgreementType;

public class MarketingAgreement {
    public MarketingAgreementType agreementType;

    public MarketingAgreement(MarketingAgreementType agreementType) {
        this.agreementType = agreementType;
    }

    public boolean CanShowAds() {
        // A null or any other agreement type returns false.
        return agreementType == MarketingAgreementType.WithAgreement;
    }

    public boolean CanShowBannerAds() {
        return agreementType == MarketingAgreementType.WithAgreement;
    }
}
