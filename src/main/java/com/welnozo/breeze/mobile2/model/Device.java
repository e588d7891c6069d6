/*
 * Models a devices resource for a JSON:API converter: string attributes plus one soft-token
 * relationship.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("devices")
@JsonIgnoreProperties(ignoreUnknown = true)
public class Device {
    @JsonProperty("id")
    @Id
    public String id;
    @JsonProperty("device-code")
    public String deviceCode;
    @JsonProperty("token-serial-number")
    public String tokenSerialNumber;
    @JsonProperty("activation-message")
    public String activationMessage;
    @JsonProperty("notification-id")
    public String notificationId;

    /**
     * Filled from the soft-token relationship entry, not from the attributes object.
     */
    @Relationship("soft-token")
    public SoftTokenVO softToken;

    /**
     * The converter uses this constructor to create the instance reflectively.
     */
    public Device() {
    }
}
