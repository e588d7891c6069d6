/*
 * Models a device-registration-features resource, which DeviceRegistrationSTVO lists through its
 * relationship. Every field is a string except the preference map.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("device-registration-features")
public class DeviceRegistrationSTFeature {
    @JsonProperty("id")
    @Id
    public String id;

    /**
     * Expects a JSON object of string values under cust-pref-setting-value. The field name says
     * Settings while the key says setting.
     */
    @JsonProperty("cust-pref-setting-value")
    public Map<String, String> custPrefSettingsValue;

    @JsonProperty("device-id")
    public String deviceId;

    @JsonProperty("feature-id")
    public String featureId;

    @JsonProperty("feature-change-notify")
    public String featureChangeNotify;

    @JsonProperty("feature-ext-id")
    public String featureExtId;

    @JsonProperty("feature-code")
    public String featureCode;
}
