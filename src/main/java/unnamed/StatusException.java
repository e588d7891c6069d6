/*
 * A status exception that may also carry an error code, with `hasErrorCode` recording which
 * constructor was used.
 */
package unnamed;

public final class StatusException extends BaseStatusException{

    public final boolean hasErrorCode;
    public final int errorCode;
    public final String message;

    public StatusException(int statusCode, String message) {
        super(statusCode);
        this.message=message;
        this.hasErrorCode=false;
        // Without an error code, `errorCode` is 0, so `hasErrorCode` rather than the value tells
        // whether a code is present.
        this.errorCode = 0;
    }

    public StatusException(int statusCode, String message,int errorCode) {
        super(statusCode);
        this.message=message;
        this.hasErrorCode=true;
        this.errorCode = errorCode;
    }
}
