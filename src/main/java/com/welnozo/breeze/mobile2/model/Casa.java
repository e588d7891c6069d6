/*
 * JSON:API "casas" resource holding account number, available and current balances, rel id,
 * currency and product description. Every attribute is a string, and unknown attributes are
 * ignored.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

@Type(value = "casas")
@JsonIgnoreProperties(ignoreUnknown = true)
public class Casa {

    @Id
    @JsonProperty("id")
    public String id;

    @JsonProperty("account-number")
    public String accountNumber;

    /**
     * Available and current balances arrive as separate strings; nothing here parses or relates
     * them.
     */
    @JsonProperty("available-balance")
    public String availableBalance;

    @JsonProperty("current-balance")
    public String currentBalance;

    @JsonProperty("rel-id")
    public String relId;

    @JsonProperty("currency-code")
    public String currencyCode;

    @JsonProperty("product-description")
    public String productDescription;
}
