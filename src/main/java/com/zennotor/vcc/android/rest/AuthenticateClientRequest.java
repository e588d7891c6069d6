/*
 * Request body for one client authentication step, carrying the login, password, token, step,
 * credential type and an authentication id. Gson writes the two enum fields as their
 * SerializedName codes. toString lists the login, password, token, step and credential type with
 * separators and ends with the authentication id through finishWithString.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class AuthenticateClientRequest {
    public String AuthenticationId;
    public AuthenticationCredentialType CredentialType;
    public String Login;
    public String Password;
    public AuthenticationStep Step;
    public String Token;

    public String getAuthenticationId() { return AuthenticationId; }
    public AuthenticationCredentialType getCredentialType() { return CredentialType; }
    public String getLogin() { return Login; }
    public String getPassword() { return Password; }
    public AuthenticationStep getStep() { return Step; }
    public String getToken() { return Token; }
    public void setAuthenticationId(String value) { this.AuthenticationId = value; }
    public void setCredentialType(AuthenticationCredentialType value) { this.CredentialType = value; }
    public void setLogin(String value) { this.Login = value; }
    public void setPassword(String value) { this.Password = value; }
    public void setStep(AuthenticationStep value) { this.Step = value; }
    public void setToken(String value) { this.Token = value; }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilderFactory.startBuilder(StringDecoder.decode(3111));
        sb.append(Login);
        sb.append(StringDecoder.decode(3112));
        sb.append(Password);
        sb.append(StringDecoder.decode(3113));
        sb.append(Token);
        sb.append(StringDecoder.decode(3114));
        // Enums print through their constant names, for example Login, not through their numeric
        // codes.
        sb.append(Step);
        sb.append(StringDecoder.decode(3115));
        sb.append(CredentialType);
        sb.append(StringDecoder.decode(3116));
        return StringBuilderFactory.finishWithString(sb, AuthenticationId, StringDecoder.decode(3117));
    }

}
