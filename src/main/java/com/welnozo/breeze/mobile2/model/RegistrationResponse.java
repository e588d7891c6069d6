/*
 * Plain mutable bean for a registration result: a status code with title and description text, the
 * registration id, and an access and refresh token pair. Every field is a public String that
 * starts out null and has a matching getter and setter with no checks.
 */
package com.welnozo.breeze.mobile2.model;

public class RegistrationResponse {
    public String code;
    public String title;
    public String description;
    public String registrationId;
    /**
     * Both tokens are stored and returned exactly as given; nothing here validates or refreshes
     * them.
     */
    public String accessToken;
    public String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getTitle() {
        return title;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
