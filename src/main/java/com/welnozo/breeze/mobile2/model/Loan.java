/*
 * Models a loans resource for a JSON:API converter. Every value, amounts and dates included, is
 * kept as an unparsed string.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("loans")
@JsonIgnoreProperties(ignoreUnknown = true)
public class Loan {
    @JsonProperty("currency-code")
    public String currencyCode;

    /**
     * Amounts are strings, so arithmetic needs parsing first, and nothing here ties them to
     * currencyCode.
     */
    @JsonProperty("installment-amount")
    public String installmentAmount;

    /**
     * Date text as received. Nothing here parses it or checks its format.
     */
    @JsonProperty("next-due-date")
    public String nextDueDate;

    @JsonProperty("product-description")
    public String productDescription;

    @Id
    @JsonProperty("id")
    public String id;

    @JsonProperty("current-balance")
    public String currentBalance;

    @JsonProperty("rel-id")
    public String relId;
}
