/*
 * Stand-in for the device-profiling (TrustDefender) SDK's TMXProfilingHandle (vendor code, served by no
 * registry): a running profiling request, known by its session id, and its result.
 */
package com.dalsalio.TrustDefender;

public class TMXProfilingHandle {
    private final String sessionID;

    TMXProfilingHandle(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public static class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
