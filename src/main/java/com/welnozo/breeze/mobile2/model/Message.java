/*
 * Models a messages resource read by a JSON:API converter. Its fields hold string values plus a
 * string map, each with a plain getter and setter. The text of cipher-text is stored as received,
 * and nothing here decrypts it.
 */
package com.welnozo.breeze.mobile2.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Id;
import com.github.jasminb.jsonapi.annotations.Type;

import java.util.Map;

/**
 * @exclude
 */
@Type("messages")
@JsonIgnoreProperties(ignoreUnknown = true)
public class Message {

    @JsonProperty("id")
    @Id
    public String id;

    @JsonProperty("notification-id")
    public String notificationId;

    /**
     * Stored exactly as the JSON gives it. Its accessors are getCipherTest and setCipherTest,
     * whose names differ from the field's.
     */
    @JsonProperty("cipher-text")
    public String cipherText;

    @JsonProperty("topic")
    public String topic;

    @JsonProperty("title")
    public String title;

    /**
     * A string, so ordering messages by time needs the caller to parse it.
     */
    @JsonProperty("timestamp")
    public String timestamp;

    /**
     * Null when udf is absent. The map returned by getUdf is the stored map itself, so changes
     * made to it show up in this object.
     */
    @JsonProperty("udf")
    public Map<String, String> udf;

    @JsonProperty("link-info")
    public String linkInfo;

    /**
     * No-arg constructor the converter uses to create the object before it fills the fields.
     */
    public Message() {

    }

    /**
     * Reads the cipherText field. setCipherTest is the matching setter.
     */
    public String getCipherTest() {
        return cipherText;
    }

    public String getId() {
        return id;
    }

    public String getLinkInfo() {
        return linkInfo;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public Map<String, String> getUdf() {
        return udf;
    }

    public void setCipherTest(String cipherText) {
        this.cipherText = cipherText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLinkInfo(String linkInfo) {
        this.linkInfo = linkInfo;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUdf(Map<String, String> udf) {
        this.udf = udf;
    }
}
