/*
 * JSON:API resource of type "activations" whose id maps to the resource id. The otp, token serial
 * number, sequence number and device id travel as kebab-case attributes, and attributes the class
 * does not declare are skipped when reading.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

@Type(value = "activations")
@JsonIgnoreProperties(ignoreUnknown = true)
public class Activation {

    @Id
    @JsonProperty("id")
    public String id;

    @JsonProperty("otp")
    public String otp;

    @JsonProperty("token-serial-number")
    public String tokenSerialNumber;

    @JsonProperty("sequence-number")
    public String sequenceNumber;

    @JsonProperty("device-id")
    public String deviceId;
}
