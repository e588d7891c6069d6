/*
 * Models a device-registrations resource read by a JSON:API converter. It has string attributes, a
 * list of feature resources resolved through a relationship, and a toString that joins most fields
 * into one line.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.List;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * The resource's type is device-registrations. DeviceRegistrationVO separately uses
 * mobile-registrations.
 */
@Type("device-registrations")
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceRegistrationSTVO {

    @JsonProperty("registration-id")
    public String registrationId;

    /**
     * The resource id is held apart from registrationId and operatorId. DeviceRegistrationVO takes
     * its id from operator-id instead.
     */
    @Id
    @JsonProperty("id")
    public String id;

    @JsonProperty("device-name")
    public String deviceName;

    @JsonProperty("device-id")
    public String deviceId;

    @JsonProperty("device-token")
    public String deviceToken;

    @JsonProperty("device-type")
    public String deviceType;

    @JsonProperty("registration-type")
    public String registrationType;

    @JsonProperty("target-code")
    public String targetCode;

    /**
     * Filled from the device-registration-features relationship, not from the attributes object,
     * with one DeviceRegistrationSTFeature per linked resource.
     */
    @Relationship("device-registration-features")
    public List<DeviceRegistrationSTFeature> deviceRegistrationSTFeature;

    @JsonProperty("operator-id")
    public String operatorId;

    /**
     * A string, not a boolean, so callers compare its text.
     */
    @JsonProperty("override-device-registration")
    public String overrideDevice;

    @Override
    public String toString() {
        // Alternates text pieces from StringDecoder.decode with field values in a fixed order: id,
        // registrationId, deviceName, deviceId, deviceToken, deviceType, registrationType,
        // targetCode, overrideDevice and then the feature list. operatorId is left out. The output
        // contains deviceToken, so any log of this string contains that value as well.
        return StringBuilderFactory.create(StringDecoder.decode(54687)).append(id)
                .append(StringDecoder.decode(54688)).append(registrationId)
                .append(StringDecoder.decode(54689)).append(deviceName)
                .append(StringDecoder.decode(54690)).append(deviceId)
                .append(StringDecoder.decode(54691)).append(deviceToken)
                .append(StringDecoder.decode(54692)).append(deviceType)
                .append(StringDecoder.decode(54693)).append(registrationType)
                .append(StringDecoder.decode(54694)).append(targetCode)
                .append(StringDecoder.decode(54695)).append(overrideDevice)
                .append(StringDecoder.decode(54696)).append(deviceRegistrationSTFeature)
                .append(StringDecoder.decode(54697)).toString();
    }
}
