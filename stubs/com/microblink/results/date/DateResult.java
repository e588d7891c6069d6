// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. A date as read, with the text it was read from.
package com.microblink.results.date;

public class DateResult {
    private final Date date;
    private final String originalDateString;

    public DateResult(Date date, String originalDateString) {
        this.date = date;
        this.originalDateString = originalDateString;
    }

    public Date getDate() {
        return date;
    }

    public String getOriginalDateString() {
        return originalDateString;
    }

    public boolean isEmpty() {
        return date == null;
    }
}
