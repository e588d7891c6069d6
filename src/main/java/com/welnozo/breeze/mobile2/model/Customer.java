/*
 * JSON:API "customers" resource whose only attribute is its id. Its six lists are filled from
 * relationships that the JSON:API converter resolves into typed resource objects such as Casa,
 * CasaTransaction, CreditCard and CardTransaction.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.List;

@Type(value = "customers")
@JsonIgnoreProperties(ignoreUnknown = true)

public class Customer {

    @Id
    @JsonProperty("id")
    public String id;

    /**
     * Relationship names are matched exactly as written here, for example creditcards with no
     * hyphen, even though CreditCard declares its own type as credit-cards.
     */
    @Relationship(value = "casas")
    public List<Casa> casas;

    @Relationship(value = "casatransactions")
    public List<CasaTransaction> casatransactions;

    @Relationship(value = "loans")
    public List<Loan> loans;

    @Relationship(value = "creditcards")
    public List<CreditCard> creditcards;

    @Relationship(value = "cardtransactions")
    public List<CardTransaction> cardtransactions;

    @Relationship(value = "unittrusts")
    public List<UnitTrust> unittrusts;


}
