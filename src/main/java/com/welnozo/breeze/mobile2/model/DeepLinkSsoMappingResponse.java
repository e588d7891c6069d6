/*
 * Holds a response made of a default string and a string-to-string mapping. Gson names its JSON
 * keys, and Jackson is told to skip unknown properties.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DeepLinkSsoMappingResponse {

    @SerializedName("default")
    public String defaultMethod;

    /**
     * Null when the key is absent. A lookup with an unmapped key returns null, so callers need
     * their own fallback, such as defaultMethod.
     */
    @SerializedName("mapping")
    public Map<String, String> mapping;

    public String getDefaultMethod() {
        return defaultMethod;
    }

    public Map<String, String> getMapping() {
        return mapping;
    }

    public void setDefaultMethod(String defaultMethod) {
        this.defaultMethod = defaultMethod;
    }

    public void setMapping(Map<String, String> mapping) {
        this.mapping = mapping;
    }
}
