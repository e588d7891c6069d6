// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. Fields of one part of a document as the engine read them.
package com.microblink.entities.recognizers.blinkid.generic.barcode;

import com.microblink.results.date.DateResult;

import java.util.HashMap;
import java.util.Map;

public class BarcodeResult {
    private final Map<String, Object> values = new HashMap<>();

    /** Called by the engine with one value that it read. */
    public void put(String field, Object value) {
        values.put(field, value);
    }

    private String text(String field) {
        Object v = values.get(field);
        return v == null ? "" : v.toString();
    }

    public String getFirstName() { return text("firstName"); }

    public String getLastName() { return text("lastName"); }

    public String getFullName() { return text("fullName"); }

    public String getAddress() { return text("address"); }

    public String getDocumentNumber() { return text("documentNumber"); }

    public String getSex() { return text("sex"); }

    public String getNationality() { return text("nationality"); }

    public DateResult getDateOfBirth() { return (DateResult) values.get("dateOfBirth"); }

    public DateResult getDateOfExpiry() { return (DateResult) values.get("dateOfExpiry"); }

    public DateResult getDateOfIssue() { return (DateResult) values.get("dateOfIssue"); }
}
