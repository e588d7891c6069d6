/*
 * JSON:API "customer-preferences" resource that pairs a feature code and setting with a value and
 * a value-overriden attribute, all as strings.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

@Type(value = "customer-preferences")
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerPreferences {

    @Id
    @JsonProperty("id")
    public String id;

    /**
     * This attribute is keyed in camel case as custEbid, unlike the kebab-case keys of the others,
     * so the JSON must use that exact key.
     */
    @JsonProperty("custEbid")
    public String custEbid;

    @JsonProperty("feature-code")
    public String featureCode;

    @JsonProperty("setting")
    public String setting;

    @JsonProperty("value")
    public String value;

    @JsonProperty("value-overriden")
    public String valueOverriden;
}
