/*
 * JSON:API "challenge-otp-validations" resource that carries an OTP answer to a challenge. It also
 * holds the challenge code, random number, transaction reference, token serial and sequence
 * numbers, and transaction data as a list and a map. SoftTokenAPI keeps one static instance in its
 * challengeOTP field, shared by every reader of that field. Fields are public and mirrored by
 * getters and setters, and undeclared attributes are skipped when reading.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.List;
import java.util.Map;

@Type(value = "challenge-otp-validations")
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChallengeOTP {

    /**
     * Holds the JSON:API id; getId and setId expose it under the generic name.
     */
    @Id
    @JsonProperty("id")
    public String challengeOtpId;

    @JsonProperty("tx-ref-num")
    public String txRefNum;

    /**
     * Holds the challenge-otp attribute. Its name differs from the class name only in case, and
     * getChallengeOTP returns this string, not the object.
     */
    @JsonProperty("challenge-otp")
    public String challengeOTP;

    @JsonProperty("challenge-code")
    public String challengeCode;

    @JsonProperty("random-num")
    public String randomNum;

    /**
     * The token serial and sequence numbers use the same JSON names as in Activation.
     */
    @JsonProperty("token-serial-number")
    public String tokenSerialNumber;

    @JsonProperty("sequence-number")
    public String sequenceNumber;

    /**
     * List form of the transaction data. pushTxData below holds a map form, and this class does
     * not derive either one from the other.
     */
    @JsonProperty("tx-data")
    public List<String> txData;

    @JsonProperty("push-tx-data")
    public Map<String, String> pushTxData;

    public String getId() {
        return challengeOtpId;
    }

    public void setId(String challengeOtpId) {
        this.challengeOtpId = challengeOtpId;
    }

    public String getTxRefNum() {
        return txRefNum;
    }

    public void setTxRefNum(String txRefNum) {
        this.txRefNum = txRefNum;
    }

    public String getChallengeOTP() {
        return challengeOTP;
    }

    public void setChallengeOTP(String challengeOTP) {
        this.challengeOTP = challengeOTP;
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

    public String getTokenSerialNumber() {
        return tokenSerialNumber;
    }

    public void setTokenSerialNumber(String tokenSerialNumber) {
        this.tokenSerialNumber = tokenSerialNumber;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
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
}
