/*
 * JSON:API resource of type licenses, read by Jackson, carrying activation and evidence messages,
 * a MAC, an encryption counter, a public key and the server's evidence message, all as strings.
 * Unknown attributes are ignored.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

@JsonIgnoreProperties(ignoreUnknown = true)
@Type("licenses")
public class TokenLicense {

    @Id
    @JsonProperty("id")
    public String id;

    @JsonProperty("activation-message")
    public String activationMessage;

    @JsonProperty("evidence-message")
    public String evidenceMessage;

    @JsonProperty("mac")
    public String mac;

    /**
     * The counter is kept as a String, so any numeric use must parse it first.
     */
    @JsonProperty("encryption-counter")
    public String encryptionCounter;

    @JsonProperty("public-key")
    public String publicKey;

    @JsonProperty("server-evidence-message")
    public String serverEvidenceMessage;

}
