/*
 * Models a loginaudits resource for a JSON:API converter with an id and three string attributes.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("loginaudits")
@JsonIgnoreProperties(ignoreUnknown = true)
public class LoginAuditVO {

    @JsonProperty("id")
    @Id
    public String id;

    @JsonProperty("channel")
    public String channel;

    /**
     * Bound to the all-lowercase key usercase, which differs from the field's camel case.
     */
    @JsonProperty("usercase")
    public String userCase;

    @JsonProperty("channelcd")
    public String channelCd;
}
