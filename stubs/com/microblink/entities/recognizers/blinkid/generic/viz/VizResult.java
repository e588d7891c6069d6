// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. Fields of one part of a document; there is no engine, so none was read.
package com.microblink.entities.recognizers.blinkid.generic.viz;

import com.microblink.results.date.DateResult;

public class VizResult {
    public String getFirstName() { return ""; }

    public String getLastName() { return ""; }

    public String getFullName() { return ""; }

    public String getAddress() { return ""; }

    public String getDocumentNumber() { return ""; }

    public String getSex() { return ""; }

    public String getNationality() { return ""; }

    public DateResult getDateOfBirth() { return null; }

    public DateResult getDateOfExpiry() { return null; }

    public DateResult getDateOfIssue() { return null; }
}
