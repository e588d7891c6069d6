/*
 * Immutable value for a crash report's exception entry. It holds a type, an optional reason, stack
 * frames, an optional nested cause and an overflow count. The nested builder collects the fields
 * in any order and builds only once the required ones are present. equals accepts any
 * Execution.Exception and compares it through its getters, with null-safe checks for reason and
 * cause. hashCode mixes the same fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Thread.Frame;
import com.google.firebase.crashlytics.internal.model.ImmutableList;

public final class ExecutionExceptionModel extends Execution.Exception {
    public final String type;
    public final String reason;
    /**
     * The builder requires these frames to be set.
     */
    public final ImmutableList<Frame> guavaImpl;
    /**
     * The nested cause, possibly null. Chaining causes forms a recursive list of exceptions.
     */
    public final Execution.Exception exception;
    public final int overflow;

    public ExecutionExceptionModel(String type, String reason, ImmutableList<Frame> guavaImpl, Execution.Exception exception, int overflow) {
        this.type = type;
        this.reason = reason;
        this.guavaImpl = guavaImpl;
        this.exception = exception;
        this.overflow = overflow;
    }

    @Override
    @NonNull
    public String getType() {
        return this.type;
    }

    @Override
    @Nullable
    public String getReason() {
        return this.reason;
    }

    @Override
    @NonNull
    public ImmutableList<Frame> getFrames() {
        return this.guavaImpl;
    }

    @Override
    @Nullable
    public Execution.Exception getCausedBy() {
        return this.exception;
    }

    @Override
    public int getOverflowCount() {
        return this.overflow;
    }

    @Override
    public String toString() {
        return StringUtils2.appendAndBuild(StringUtils2.newBuilder(ObfuscatedStrings.StringDecoder.decode(7017)).append(this.type).append(ObfuscatedStrings.StringDecoder.decode(7018)).append(this.reason).append(ObfuscatedStrings.StringDecoder.decode(7019)).append(this.guavaImpl).append(ObfuscatedStrings.StringDecoder.decode(7020)).append(this.exception).append(ObfuscatedStrings.StringDecoder.decode(7021)), this.overflow, ObfuscatedStrings.StringDecoder.decode(7022));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality is decided by interface, not by class, so another implementation with the same
        // getter values counts as equal.
        if (!(obj instanceof Execution.Exception)) {
            return false;
        }
        Execution.Exception other = (Execution.Exception) obj;
        // type and frames are compared with equals directly and must be non-null. reason and cause
        // are compared null-safely.
        if (this.type.equals(other.getType()) && ((this.reason == null ? other.getReason() == null : this.reason.equals(other.getReason())) && this.guavaImpl.equals(other.getFrames()))) {
            return (this.exception == null ? other.getCausedBy() == null : this.exception.equals(other.getCausedBy())) && this.overflow == other.getOverflowCount();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying the running value by 1000003 and XORing the
        // field's hash, with a null field adding 0. For example, the seed 1 * 1000003 = 1000003 is
        // XORed with type.hashCode() first.
        return ((((((((1 * 1000003) ^ this.type.hashCode()) * 1000003) ^ (this.reason == null ? 0 : this.reason.hashCode())) * 1000003) ^ this.guavaImpl.hashCode()) * 1000003) ^ (this.exception != null ? this.exception.hashCode() : 0)) * 1000003 ^ this.overflow;
    }

    /**
     * Mutable collector of fields. Each setter returns the builder for chaining, and the setters
     * can be called in any order before build.
     */
    public static final class ExecutionExceptionBuilder extends Execution.Exception.Builder {
        public ImmutableList<Frame> frame;
        public Execution.Exception exception;
        public String type;
        public String reason;
        /**
         * Boxed so that an unset count, which is null, can be told apart from an explicit 0.
         */
        public Integer overflowCount;

        public ExecutionExceptionBuilder() {
        }

        @Override
        public Execution.Exception.Builder setType(String type) {
            // Required fields reject null at once; reason and cause accept null.
            if (type == null) {
                throw new NullPointerException(ObfuscatedStrings.StringDecoder.decode(13018));
            }
            this.type = type;
            return this;
        }

        @Override
        public Execution.Exception.Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        @Override
        public Execution.Exception.Builder setFrames(ImmutableList<Frame> guavaImpl) {
            if (guavaImpl == null) {
                throw new NullPointerException(ObfuscatedStrings.StringDecoder.decode(13017));
            }
            this.frame = guavaImpl;
            return this;
        }

        @Override
        public Execution.Exception.Builder setCausedBy(Execution.Exception causedBy) {
            this.exception = causedBy;
            return this;
        }

        @Override
        public Execution.Exception.Builder setOverflowCount(int count) {
            this.overflowCount = count;
            return this;
        }

        @Override
        public Execution.Exception build() {
            // A text is built from whether type is set, with a decoded piece appended for a
            // missing frames list and another for a missing count. The model is built only when
            // that text is empty; otherwise IllegalStateException carries the text.
            String missing = this.type == null ? ObfuscatedStrings.StringDecoder.decode(13012) : ObfuscatedStrings.StringDecoder.decode(13013);
            if (this.frame == null) {
                missing = StringUtils2.concat(missing, ObfuscatedStrings.StringDecoder.decode(13014));
            }
            if (this.overflowCount == null) {
                missing = StringUtils2.concat(missing, ObfuscatedStrings.StringDecoder.decode(13015));
            }
            if (missing.isEmpty()) {
                return new ExecutionExceptionModel(this.type, this.reason, this.frame, this.exception, this.overflowCount);
            }
            throw new IllegalStateException(StringUtils2.concat(ObfuscatedStrings.StringDecoder.decode(13016), missing));
        }
    }
}
