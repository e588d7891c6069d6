/*
 * Holds one notification as a Serializable bean with string fields, a read flag, a payload map and
 * a checked flag. The flag is set only through setChecked, because neither constructor takes it.
 * toString summarizes only the title, the topic and the read flag.
 */
package com.welnozo.breeze.mobile2.model;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.Map;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

/**
 * Java serialization of this class succeeds only if the runtime payload Map is itself
 * serializable, as HashMap is.
 */
public class Notification implements Serializable {

    public String title;
    public String message;
    public String topic;
    public String notificationId;
    public boolean unread;
    public String timestamp;
    public Map<String, String> payload;
    public String linkInfo;
    /**
     * Always starts false, because neither constructor sets it.
     */
    public boolean checked;

    /**
     * Leaves every reference null and both flags false.
     */
    public Notification() {

    }

    /**
     * Argument order puts timestamp before unread, unlike the field order. Most arguments are
     * Strings, so swapping two of them still compiles and silently stores each value in the wrong
     * field.
     */
    public Notification(String title,
                        String message,
                        String topic,
                        String notificationId,
                        String timestamp,
                        boolean unread,
                        Map<String, String> payload,
                        String linkInfo) {
        this.title = title;
        this.message = message;
        this.topic = topic;
        this.notificationId = notificationId;
        this.timestamp = timestamp;
        this.unread = unread;
        this.payload = payload;
        this.linkInfo = linkInfo;
    }

    public String getLinkInfo() {
        return linkInfo;
    }

    public String getMessage() {
        return message;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public Map<String, String> getPayload() {
        return payload;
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

    public boolean isUnread() {
        return unread;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setLinkInfo(String linkInfo) {
        this.linkInfo = linkInfo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setPayload(Map<String, String> payload) {
        this.payload = payload;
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

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    /**
     * Only title, topic and unread appear. The builder is seeded with decoded text and those two
     * strings, and appendAndBuild adds the unread flag and a final decoded piece.
     */
    @NonNull
    @Override
    public String toString() {
        return StringBuilderFactory.appendAndBuild(
                StringBuilderFactory.create(StringDecoder.decode(10233)).append(title)
                        .append(StringDecoder.decode(10234)).append(topic)
                        .append(StringDecoder.decode(10235)),
                unread, StringDecoder.decode(10236));
    }

    public boolean isChecked() {
        return checked;
    }
}
