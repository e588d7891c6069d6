// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. A date as read.
package com.microblink.results.date;

public class DateResult {
    private final Date date;

    public DateResult(Date date) {
        this.date = date;
    }

    public Date getDate() {
        return date;
    }
}
