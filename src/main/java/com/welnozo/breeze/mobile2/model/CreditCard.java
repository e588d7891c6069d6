/*
 * JSON:API "credit-cards" resource with card number, description, type, due date, statement and
 * current balances, status, statement flag, currency and blk-ind, all as strings; unknown
 * attributes are ignored.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

@Type(value = "credit-cards")
@JsonIgnoreProperties(ignoreUnknown = true)
public class CreditCard {


    @Id
    @JsonProperty("id")
    public String id;

    @JsonProperty("card-num")
    public String cardNum;

    @JsonProperty("desc")
    public String desc;

    @JsonProperty("card-type")
    public String cardType;

    /**
     * The due date is a string, unlike the Date-typed transaction dates, so it is never parsed
     * during reading.
     */
    @JsonProperty("balance-duedate")
    public String balanceDueDate;

    @JsonProperty("statement-balance")
    public String statementBalance;

    @JsonProperty("status")
    public String status;

    @JsonProperty("statement-flag")
    public String statementFlag;

    @JsonProperty("current-balance")
    public String currentBalance;

    @JsonProperty("currency-code")
    public String currencyCode;

    @JsonProperty("blk-ind")
    public String blkInd;


}
