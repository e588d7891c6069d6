/*
 * JSON:API "cardtransactions" resource that binds kebab-case attributes to public fields: card
 * number, description, account type, amount, date, debit/credit indicator, partial-reversal flag
 * and currency.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.Date;

@Type(value = "cardtransactions")
@JsonIgnoreProperties(ignoreUnknown = true)
public class CardTransaction {

    @Id
    @JsonProperty("id")
    public String id;

    @JsonProperty("card-num")
    public String cardNum;

    @JsonProperty("transaction-description")
    public String transactionDescription;

    @JsonProperty("account-type")
    public String accountType;

    @JsonProperty("transaction-amount")
    public String transactionAmount;

    /**
     * Bound to java.util.Date, so Jackson parses the incoming value with its configured date
     * handling, while the amount beside it stays a string.
     */
    @JsonProperty("transaction-date")
    public Date transactionDate;

    @JsonProperty("credit-debit-transaction-indicator")
    public String creditDebitTxnIndicator;

    /**
     * Kept as a string, not a boolean, so callers compare its text instead of testing it as true
     * or false.
     */
    @JsonProperty("is-partially-reversed")
    public String isPartiallyReversed;

    @JsonProperty("transaction-currency-code")
    public String transactionCurrencyCode;
}
