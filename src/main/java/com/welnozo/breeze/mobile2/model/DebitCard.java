/*
 * Serializable debit card record holding type, sequence, status, number, linked account, reason
 * code and its description, card face URL, name, expiry, CVV, emboss name, new and frozen flags,
 * and nested DebitCardSettings. Unlike the JSON:API models it has no Jackson annotations, and
 * every field is public with a getter and setter. isActiveDamage is the only method with logic: it
 * checks the reason code description against a string from StringDecoder.
 */
package com.welnozo.breeze.mobile2.model;

import java.io.Serializable;

import strings.StringDecoder;

public class DebitCard implements Serializable {

    public String cardType;
    public String cardSeq;
    public String cardStatus;
    public String cardNumber;
    public String accountNumber;
    public String reasonCode;
    public String cardFaceURL;
    public String name;
    public String reasonCodeDesc;
    public String expiryDate;
    /** Left out when the card is serialized into a screen's saved state. */
    public transient String cvvNumber;
    /**
     * The field isNew pairs with the accessor isNew() and the setter setNew(boolean), so bean
     * introspection sees a property named new, not isNew.
     */
    public boolean isNew;
    public boolean freezed;
    public String embossName;

    /**
     * Null until set. When non-null, Java serialization writes it along with the card, so
     * DebitCardSettings must itself be serializable or writing the card throws
     * NotSerializableException.
     */
    public DebitCardSettings debitCardSettings;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardSeq() {
        return cardSeq;
    }

    public void setCardSeq(String cardSeq) {
        this.cardSeq = cardSeq;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String reasonCode) {
        this.reasonCode = reasonCode;
    }

    public String getCardFaceURL() {
        return cardFaceURL;
    }

    public void setCardFaceURL(String cardFaceURL) {
        this.cardFaceURL = cardFaceURL;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReasonCodeDesc() {
        return reasonCodeDesc;
    }

    public void setReasonCodeDesc(String reasonCodeDesc) {
        this.reasonCodeDesc = reasonCodeDesc;
    }

    /**
     * Calls equals on the string from StringDecoder.decode with reasonCodeDesc as the argument, so
     * a null description gives false instead of a NullPointerException. The match is exact and
     * case-sensitive.
     */
    public boolean isActiveDamage() {
        return StringDecoder.decode(22097).equals(reasonCodeDesc);
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getCvvNumber() {
        return cvvNumber;
    }

    /**
     * Because the field is transient, a value set here comes back null after a serialize and
     * deserialize round trip.
     */
    public void setCvvNumber(String cvvNumber) {
        this.cvvNumber = cvvNumber;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public String getEmbossName() {
        return embossName;
    }

    public void setEmbossName(String embossName) {
        this.embossName = embossName;
    }

    public boolean isFreezed() {
        return freezed;
    }

    /**
     * Plain flag that defaults to false; setting it changes only this object and triggers nothing
     * else.
     */
    public void setFreezed(boolean freezed) {
        this.freezed = freezed;
    }

    public DebitCardSettings getDebitCardSettings() {
        return debitCardSettings;
    }

    public void setDebitCardSettings(DebitCardSettings debitCardSettings) {
        this.debitCardSettings = debitCardSettings;
    }

}
