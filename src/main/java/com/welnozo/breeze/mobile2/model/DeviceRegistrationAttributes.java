/*
 * Holds the attribute block for DeviceRegistration. Gson @SerializedName maps each field to a
 * hyphenated key, such as device-id, and a key absent from the JSON leaves its field null.
 */
package com.welnozo.breeze.mobile2.model;

import com.google.gson.annotations.SerializedName;

/**
 * @exclude
 */
public class DeviceRegistrationAttributes {

    @SerializedName("registration-id")
    public String registrationId;

    @SerializedName("device-name")
    public String deviceName;

    @SerializedName("device-id")
    public String deviceId;

    @SerializedName("device-token")
    public String deviceToken;

    @SerializedName("device-type")
    public String deviceType;

    @SerializedName("registration-type")
    public String registrationType;

    @SerializedName("target-code")
    public String targetCode;

    @SerializedName("operator-id")
    public String operatorId;
}
