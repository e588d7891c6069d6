/*
 * Summarises an authentication result: a status, messages for the customer and the consultant, a
 * picture id, the full name, a client entity id, a private-person flag, the marketing agreement
 * and the origin site. The enum-typed fields are stored and printed here without being
 * interpreted. toString writes all nine fields by hand with fixed separators and appends its own
 * closing piece.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class AuthenticationSummaryDTO {
    public String ClientEntityID;
    public String ConsultantMessage;
    public String CustomerMessage;
    public String FullName;
    /**
     * Primitive boolean, so it reads false when the data leaves it out.
     */
    public boolean IsPrivatePerson;
    public MarketingAgreementType MarketingAgreement;
    public AuthenticationOriginSite OriginSite;
    public String PictureID;
    public IntegrationRequestStatus Status;

    public String getClientEntityID() { return ClientEntityID; }
    public String getConsultantMessage() { return ConsultantMessage; }
    public String getCustomerMessage() { return CustomerMessage; }
    public String getFullName() { return FullName; }
    public boolean getIsPrivatePerson() { return IsPrivatePerson; }
    public MarketingAgreementType getMarketingAgreement() { return MarketingAgreement; }
    public AuthenticationOriginSite getOriginSite() { return OriginSite; }
    public String getPictureID() { return PictureID; }
    public IntegrationRequestStatus getStatus() { return Status; }
    public void setClientEntityID(String value) { this.ClientEntityID = value; }
    public void setConsultantMessage(String value) { this.ConsultantMessage = value; }
    public void setCustomerMessage(String value) { this.CustomerMessage = value; }
    public void setFullName(String value) { this.FullName = value; }
    public void setIsPrivatePerson(boolean value) { this.IsPrivatePerson = value; }
    public void setMarketingAgreement(MarketingAgreementType value) { this.MarketingAgreement = value; }
    public void setOriginSite(AuthenticationOriginSite value) { this.OriginSite = value; }
    public void setPictureID(String value) { this.PictureID = value; }
    public void setStatus(IntegrationRequestStatus value) { this.Status = value; }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.startBuilder(StringDecoder.decode(14526));
        // The printed order is status, customer message, consultant message, picture id, full
        // name, client entity id, private flag, marketing agreement and origin site. Null
        // references show as null.
        sb.append(Status);
        sb.append(StringDecoder.decode(14527));
        sb.append(CustomerMessage);
        sb.append(StringDecoder.decode(14528));
        sb.append(ConsultantMessage);
        sb.append(StringDecoder.decode(14529));
        sb.append(PictureID);
        sb.append(StringDecoder.decode(14530));
        sb.append(FullName);
        sb.append(StringDecoder.decode(14531));
        sb.append(ClientEntityID);
        sb.append(StringDecoder.decode(14532));
        sb.append(IsPrivatePerson);
        sb.append(StringDecoder.decode(14533));
        sb.append(MarketingAgreement);
        sb.append(StringDecoder.decode(14534));
        sb.append(OriginSite);
        sb.append(StringDecoder.decode(14535));
        return sb.toString();
    }

}
