/*
 * Session state that init fills from a VccSessionDTO, reset clears, and the getters read.
 */
package com.zennotor.vcc.shared.interaction;

import com.zennotor.vcc.android.rest.VccSessionDTO;

public interface ISessionObject {
    void init(VccSessionDTO dto);

    void reset();

    String getCommunicationId();

    String getSessionId();

    MarketingAgreement getMarketingAgreement();
}
