/*
 * JSON:API "challenge-codes" resource describing a challenge for a transaction. It holds a
 * reference number, a hash, transaction data as both a list and a key-value map, whether a push is
 * required, the challenge code and a random number. Jackson fills the public fields by their
 * kebab-case names, and the getters and setters give the same fields a bean-style view.
 * ChallengeOTP uses the same JSON names for tx-ref-num, challenge-code, random-num, tx-data and
 * push-tx-data.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.List;
import java.util.Map;

@Type(value = "challenge-codes")
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChallengeCode {

    /**
     * The JSON:API id is stored in challengeCodeId; getId and setId read and write this field
     * under the generic name.
     */
    @Id
    @JsonProperty("id")
    public String challengeCodeId;

    @JsonProperty("tx-ref-num")
    public String txRefNum;

    @JsonProperty("tx-hash")
    public String txHash;

    @JsonProperty("tx-data")
    public List<String> txData;

    /**
     * Map form of the transaction data, kept separate from txData; either can be null when its
     * attribute is missing.
     */
    @JsonProperty("push-tx-data")
    public Map<String, String> pushTxData;

    /**
     * Primitive boolean, so an absent attribute reads as false, and a missing value looks the same
     * as an explicit false.
     */
    @JsonProperty("push-required")
    public boolean pushRequired;

    @JsonProperty("challenge-code")
    public String challengeCode;

    @JsonProperty("random-num")
    public String randomNum;

    public String getId() {
        return challengeCodeId;
    }

    public void setId(String challengeCodeId) {
        this.challengeCodeId = challengeCodeId;
    }

    public String getTxRefNum() {
        return txRefNum;
    }

    public void setTxRefNum(String txRefNum) {
        this.txRefNum = txRefNum;
    }

    public String getTxHash() {
        return txHash;
    }

    public void setTxHash(String txHash) {
        this.txHash = txHash;
    }

    public List<String> getTxData() {
        return txData;
    }

    public void setTxData(List<String> txData) {
        this.txData = txData;
    }

    public Map<String, String> getPushTxData() {
        return pushTxData;
    }

    public void setPushTxData(Map<String, String> pushTxData) {
        this.pushTxData = pushTxData;
    }

    public boolean isPushRequired() {
        return pushRequired;
    }

    public void setPushRequired(boolean pushRequired) {
        this.pushRequired = pushRequired;
    }

    public String getChallengeCode() {
        return challengeCode;
    }

    public void setChallengeCode(String challengeCode) {
        this.challengeCode = challengeCode;
    }

    public String getRandomNum() {
        return randomNum;
    }

    public void setRandomNum(String randomNum) {
        this.randomNum = randomNum;
    }
}
