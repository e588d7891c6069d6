/*
 * Base data holder for session-creation requests: init parameters, client IP address, version and
 * a ClientTechInformation object, held in public fields. Subclasses add no state and only wrap
 * this toString output.
 */
package com.zennotor.vcc.android.rest;

import strings.StringDecoder;

/**
 * Represents data transfer object for requesting of creating session
 */
public class VccCreateSessionDTOBase {
    public String InitParams;
    public String ClientIpAddress;
    public String Version;
    /**
     * Named like its type; in type positions the name still resolves to the type, as in the
     * getter's return type.
     */
    public ClientTechInformation ClientTechInformation;

    public String getClientIpAddress() {

        return ClientIpAddress;
    }

    public ClientTechInformation getClientTechInformation() {

        return ClientTechInformation;
    }

    public String getInitParams() {

        return InitParams;
    }

    public String getVersion() {

        return Version;
    }

    public void setClientIpAddress(final String clientIpAddress) {
        ClientIpAddress = clientIpAddress;
    }

    public void setClientTechInformation(final ClientTechInformation clientTechInformation) {
        ClientTechInformation = clientTechInformation;
    }

    public void setInitParams(final String initParams) {
        InitParams = initParams;
    }

    public void setVersion(final String version) {
        Version = version;
    }

    @Override
    public String toString() {
        // Values go out in declaration order; ClientTechInformation appears through its own
        // toString, or null.
        final StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(14115)).append(InitParams);
        sb.append(StringDecoder.decode(14116)).append(ClientIpAddress);
        sb.append(StringDecoder.decode(14117)).append(Version);
        sb.append(StringDecoder.decode(14118)).append(ClientTechInformation);
        sb.append(StringDecoder.decode(14119));
        return sb.toString();
    }
}
