package com.cyvevex.message.client;

/** Fields of a credentials message, as {@link SecureMessagingSDKClient#parseCredentialsMessage} reads them. */
public class CredentialsData {

    private final int version;
    private final String challenge;
    private final String vascoDomain;
    private final String activationCode;
    private final String saltValue;

    public CredentialsData(int version, String challenge, String vascoDomain, String activationCode, String saltValue) {
        this.version = version;
        this.challenge = challenge;
        this.vascoDomain = vascoDomain;
        this.activationCode = activationCode;
        this.saltValue = saltValue;
    }
}
