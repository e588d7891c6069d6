/*
 * Immutable pair of a StatusError and a boolean, both set in the constructor.
 */
package unnamed;

public final class FlaggedValue {
    public final boolean flag;
    public final StatusError value;

    public FlaggedValue(StatusError statusError, boolean z) {
        this.flag = z;
        this.value = statusError;
    }
}
