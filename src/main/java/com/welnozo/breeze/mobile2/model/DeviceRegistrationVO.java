/*
 * Models a mobile-registrations resource for a JSON:API converter, with the operator id as its
 * resource id and the other registration details as string attributes.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

/**
 * The converter binds this type name, which is separate from the device-registrations type of
 * DeviceRegistrationSTVO.
 */
@Type("mobile-registrations")
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceRegistrationVO {
    @JsonProperty("registration-id")
    public String registrationId;

    @Id
    @JsonProperty("operator-id")
    public String operatorId;

    @JsonProperty("device-name")
    public String deviceName;

    @JsonProperty("device-id")
    public String deviceId;

    @JsonProperty("device-type")
    public String deviceType;

    @JsonProperty("registration-type")
    public String registrationType;

    @JsonProperty("target-code")
    public String targetCode;

    /**
     * Sent as a string, like overrideDevice in DeviceRegistrationSTVO.
     */
    @JsonProperty("override-device-registration")
    public String overrideDeviceRegistration;

    @JsonProperty("feature-code")
    public String featureCode;
}
