// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The fields of a machine-readable zone as the engine read them.
package com.microblink.entities.recognizers.blinkid.mrtd;

import com.microblink.results.date.DateResult;

import java.util.HashMap;
import java.util.Map;

public class MrzResult {
    public enum DocumentType { MRTD_TYPE_UNKNOWN, MRTD_TYPE_IDENITY_CARD, MRTD_TYPE_PASSPORT, MRTD_TYPE_VISA }

    private final Map<String, Object> values = new HashMap<>();

    /** Called by the engine with one value that it read. */
    public void put(String field, Object value) {
        values.put(field, value);
    }

    private String text(String field) {
        Object v = values.get(field);
        return v == null ? "" : v.toString();
    }

    public DocumentType getDocumentType() {
        return (DocumentType) values.get("documentType");
    }

    public String getDocumentCode() { return text("documentCode"); }

    public String getIssuer() { return text("issuer"); }

    public String getDocumentNumber() { return text("documentNumber"); }

    public String getPrimaryId() { return text("primaryId"); }

    public String getSecondaryId() { return text("secondaryId"); }

    public String getNationality() { return text("nationality"); }

    public String getGender() { return text("gender"); }

    public String getOpt1() { return text("opt1"); }

    public String getOpt2() { return text("opt2"); }

    public String getMrzText() { return text("mrzText"); }

    public boolean isMrzVerified() { return Boolean.TRUE.equals(values.get("mrzVerified")); }

    public DateResult getDateOfBirth() { return (DateResult) values.get("dateOfBirth"); }

    public DateResult getDateOfExpiry() { return (DateResult) values.get("dateOfExpiry"); }
}
