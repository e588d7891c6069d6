/*
 * Models an otp-push-trigger resource for a JSON:API converter, carrying an id and a transaction
 * reference string.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("otp-push-trigger")
@JsonIgnoreProperties(ignoreUnknown = true)
public class OTPPushTrigger {

    @JsonProperty("id")
    @Id
    public String id;

    /**
     * Bound to the tx-ref-num key, and null if the document omits it.
     */
    @JsonProperty("tx-ref-num")
    public String txRefNum;

}
