package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Body of the oauth2/token calls in LiteLoginAPI (OAuth 2.0 token response), read by the plain
 * Jackson side of DelegateConverterFactory. Only the two tokens are kept; other keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TokenResponse {

    @JsonProperty("access_token")
    public String accessToken;

    @JsonProperty("refresh_token")
    public String refreshToken;
}
