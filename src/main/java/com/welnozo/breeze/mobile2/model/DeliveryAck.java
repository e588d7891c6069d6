/*
 * Models an acknowledgement resource for a JSON:API converter: an id, a list of acknowledged
 * strings and a long timestamp.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.ArrayList;

/**
 * The converter matches this class to resources whose type is delivery-ack.
 */
@Type("delivery-ack")
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeliveryAck {

    @Id
    @JsonProperty("id")
    public String id;

    /**
     * Null when the document has no ack-list, so iterating the list needs a null check first.
     */
    @JsonProperty("ack-list")
    public ArrayList<String> ackList;

    /**
     * Primitive long, so a missing ack-ts reads as 0, not null.
     */
    @JsonProperty("ack-ts")
    public long ackTs;

    /**
     * No-arg constructor the converter uses to create the object before it fills the fields.
     */
    public DeliveryAck() {
    }

    public ArrayList<String> getAckList() {
        return ackList;
    }

    public long getAckTs() {
        return ackTs;
    }

    public String getId() {
        return id;
    }

    public void setAckList(ArrayList<String> ackList) {
        this.ackList = ackList;
    }

    public void setAckTs(long ackTs) {
        // Timestamp
        this.ackTs = ackTs;
    }

    public void setId(String id) {
        this.id = id;
    }
}
