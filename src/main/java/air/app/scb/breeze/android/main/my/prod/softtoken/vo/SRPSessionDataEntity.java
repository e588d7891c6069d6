package air.app.scb.breeze.android.main.my.prod.softtoken.vo;

/**
 * Mutable holder for a client ephemeral public key and a client evidence message, each null until
 * its setter or public field is assigned.
 */
public class SRPSessionDataEntity {

    /**
     * Kept as a String, so its encoding is left to whoever fills it.
     */
    public String clientEphemeralPublicKey;
    public String clientEvidenceMessage;

    public String getClientEphemeralPublicKey() {
        return clientEphemeralPublicKey;
    }

    public String getClientEvidenceMessage() {
        return clientEvidenceMessage;
    }

    public void setClientEphemeralPublicKey(String clientEphemeralPublicKey) {
        this.clientEphemeralPublicKey = clientEphemeralPublicKey;
    }

    public void setClientEvidenceMessage(String clientEvidenceMessage) {
        this.clientEvidenceMessage = clientEvidenceMessage;
    }
}
