/*
 * Holds a debit card's limit and permission settings as a Serializable bean: public fields, each
 * with a plain getter and setter, and no logic between them. No member checks a value or relates
 * one value to another, so the combined ATM and POS limit is never compared here with the separate
 * daily limits. A caller must keep them consistent.
 */
package com.welnozo.breeze.mobile2.model;

import java.io.Serializable;
import java.util.List;

public class DebitCardSettings implements Serializable {

    /**
     * Boxed Integer, so an unset limit is null rather than 0. Unboxing it (for example int x =
     * getDailyATMLimit()) throws NullPointerException while it is unset.
     */
    public Integer dailyATMLimit;

    public Integer dailyPOSLimit;

    public Integer dailyCumulativeContactlessLimit;

    public Integer dailyATMiBFTLimit;

    /**
     * Stored on its own. Nothing here keeps it at or above dailyATMLimit or dailyPOSLimit, or
     * below their sum.
     */
    public Integer maxCombinedATMAndPOSLimit;

    /**
     * Primitive boolean that defaults to false, so an unset flag reads the same as a disabled one.
     */
    public boolean enableNotPresent;

    public boolean enableOverseaTransaction;

    public String limitProfile;

    /**
     * These five max limits are Strings, unlike the Integer daily limits, so nothing parses or
     * range-checks them here. A caller comparing one with dailyATMLimit must parse it first and
     * handle a null or non-numeric value.
     */
    public String atmCONMaxLimit, posCONMaxLimit, atmCLEMaxLimit, posCLEMaxLimit, atmFUNMaxLimit;

    /**
     * Kept beside the single dailyCumulativeContactlessLimit. Nothing requires that value to
     * appear in this list. Serializing this object throws NotSerializableException unless the
     * runtime List class is itself serializable, as ArrayList is.
     */
    public List<Integer> cumulativeContactlessLimits;

    public List<Integer> atmIbftLimits;

    public String getAtmCLEMaxLimit() {
        return this.atmCLEMaxLimit;
    }

    public String getAtmCONMaxLimit() {
        return this.atmCONMaxLimit;
    }

    public String getAtmFUNMaxLimit() {
        return this.atmFUNMaxLimit;
    }

    /**
     * Returns the stored list itself, so a caller that edits the returned list changes this
     * object's state.
     */
    public List<Integer> getAtmIbftLimits() {
        return this.atmIbftLimits;
    }

    public List<Integer> getCumulativeContactlessLimits() {
        return this.cumulativeContactlessLimits;
    }

    public Integer getDailyATMLimit() {
        return this.dailyATMLimit;
    }

    public Integer getDailyATMiBFTLimit() {
        return this.dailyATMiBFTLimit;
    }

    public Integer getDailyCumulativeContactlessLimit() {
        return this.dailyCumulativeContactlessLimit;
    }

    public Integer getDailyPOSLimit() {
        return this.dailyPOSLimit;
    }

    public String getLimitProfile() {
        return this.limitProfile;
    }

    public Integer getMaxCombinedATMAndPOSLimit() {
        return this.maxCombinedATMAndPOSLimit;
    }

    public String getPosCLEMaxLimit() {
        return this.posCLEMaxLimit;
    }

    public String getPosCONMaxLimit() {
        return this.posCONMaxLimit;
    }

    public boolean isEnableNotPresent() {
        return this.enableNotPresent;
    }

    public boolean isEnableOverseaTransaction() {
        return this.enableOverseaTransaction;
    }

    public void setAtmCLEMaxLimit(String str) {
        this.atmCLEMaxLimit = str;
    }

    public void setAtmCONMaxLimit(String str) {
        this.atmCONMaxLimit = str;
    }

    public void setAtmFUNMaxLimit(String str) {
        this.atmFUNMaxLimit = str;
    }

    public void setAtmIbftLimits(List<Integer> atmIbftLimits) {
        this.atmIbftLimits = atmIbftLimits;
    }

    public void setCumulativeContactlessLimits(List<Integer> cumulativeContactlessLimits) {
        this.cumulativeContactlessLimits = cumulativeContactlessLimits;
    }

    public void setDailyATMLimit(Integer num) {
        this.dailyATMLimit = num;
    }

    public void setDailyATMiBFTLimit(Integer num) {
        this.dailyATMiBFTLimit = num;
    }

    public void setDailyCumulativeContactlessLimit(Integer num) {
        this.dailyCumulativeContactlessLimit = num;
    }

    public void setDailyPOSLimit(Integer num) {
        this.dailyPOSLimit = num;
    }

    public void setEnableNotPresent(boolean enableNotPresent) {
        this.enableNotPresent = enableNotPresent;
    }

    public void setEnableOverseaTransaction(boolean enableOverseaTransaction) {
        this.enableOverseaTransaction = enableOverseaTransaction;
    }

    public void setLimitProfile(String str) {
        this.limitProfile = str;
    }

    public void setMaxCombinedATMAndPOSLimit(Integer num) {
        this.maxCombinedATMAndPOSLimit = num;
    }

    public void setPosCLEMaxLimit(String str) {
        this.posCLEMaxLimit = str;
    }

    public void setPosCONMaxLimit(String str) {
        this.posCONMaxLimit = str;
    }
}
