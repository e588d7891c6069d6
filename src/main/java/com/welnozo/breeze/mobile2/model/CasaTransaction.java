/*
 * JSON:API "casatransactions" resource shaped like CardTransaction, but with from-account in place
 * of the card number and without account type or the partial-reversal flag.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.Date;

@Type(value = "casatransactions")
@JsonIgnoreProperties(ignoreUnknown = true)
public class CasaTransaction {

    @Id
    @JsonProperty("id")
    public String id;


    @JsonProperty("from-account")
    public String fromAccount;

    @JsonProperty("transaction-description")
    public String transactionDescription;

    @JsonProperty("transaction-amount")
    public String transactionAmount;

    /**
     * The only non-string attribute here; it depends on Jackson's date handling, while the amount
     * stays text.
     */
    @JsonProperty("transaction-date")
    public Date transactionDate;

    @JsonProperty("credit-debit-transaction-indicator")
    public String creditDebitTxnIndicator;

    @JsonProperty("transaction-currency-code")
    public String transactionCurrencyCode;


}
