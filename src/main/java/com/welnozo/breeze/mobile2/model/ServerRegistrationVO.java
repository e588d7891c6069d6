/*
 * JSON:API resource of type server-registrations read by Jackson: the @Id field is the resource id
 * and the rest come from hyphenated attribute names. Unknown attributes are ignored instead of
 * failing deserialization.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("server-registrations")
public class ServerRegistrationVO {

    @Id
    @JsonProperty("id")
    public String id;

    @JsonProperty("public-key")
    public String publicKey;

    /**
     * The field authrizationCode is filled from the authorization-code attribute; the JSON name,
     * not the field name, decides the wire format.
     */
    @JsonProperty("authorization-code")
    public String authrizationCode;

    @JsonProperty("serial-number")
    public String serialNumber;

    @JsonProperty("salt")
    public String salt;

}
