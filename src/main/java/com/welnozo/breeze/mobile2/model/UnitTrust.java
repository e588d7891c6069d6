/*
 * JSON:API resource of type unit-trusts read by Jackson, giving the fund short name, account
 * number, available balance and currency code of one holding. Unknown attributes are ignored.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("unit-trusts")
public class UnitTrust {

    @JsonProperty("id")
    @Id
    public String id;

    @JsonProperty("fund-short-name")
    public String fundShortName;

    @JsonProperty("account-number")
    public String accountNumber;

    /**
     * The balance is kept as a String, so it must be parsed before any arithmetic, and it is read
     * together with currencyCode.
     */
    @JsonProperty("available-balance")
    public String availableBalance;

    @JsonProperty("currency-code")
    public String currencyCode;

}
