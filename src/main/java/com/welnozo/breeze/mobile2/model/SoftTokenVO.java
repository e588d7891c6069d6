/*
 * JSON:API resource of type soft-tokens read by Jackson, holding an id, a secure-remote-password
 * value, an authorization code and a serial number under hyphenated attribute names. Unknown
 * attributes are skipped.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("soft-tokens")
public class SoftTokenVO {

    @Id
    @JsonProperty("id")
    public String id;

    @JsonProperty("secure-remote-password")
    public String secureRemotePassword;

    @JsonProperty("authorization-code")
    public String authorizationCode;

    @JsonProperty("serial-number")
    public String serialNumber;

}
