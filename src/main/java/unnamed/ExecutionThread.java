/*
 * Immutable value type for one thread in a crash-report event, holding its name, an integer
 * importance and its list of stack frames. Equality and hashing use all three fields and accept
 * any Thread implementation, which is compared through its getters. The nested builder collects
 * the fields one at a time and creates an instance only once all three are set.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.Execution.Thread;
import com.google.firebase.crashlytics.internal.model.ImmutableList;

public final class ExecutionThread extends Thread {

    public final ImmutableList<Frame> frames;
    public final int importance;
    public final String name;

    public ExecutionThread(String name, int importance, ImmutableList<Frame> frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Thread)) return false;
        Thread thread = (Thread) obj;
        return this.name.equals(thread.getName())
                && this.importance == thread.getImportance()
                && this.frames.equals(thread.getFrames());
    }

    @Override
    @NonNull
    public ImmutableList<Frame> getFrames() {
        return this.frames;
    }

    @Override
    public int getImportance() {
        return this.importance;
    }

    @Override
    @NonNull
    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with 1000003 through xor and multiply, in the same order that equals
        // checks them, so equal objects give equal hashes. Int overflow simply wraps around.
        return ((((this.name.hashCode() ^ 1000003) * 1000003)
                ^ this.importance) * 1000003)
                ^ this.frames.hashCode();
    }

    @Override
    public String toString() {
        return StringUtils2.newBuilder(ObfuscatedStrings.StringDecoder.decode(8725)).append(this.name).append(ObfuscatedStrings.StringDecoder.decode(8726)).append(this.importance).append(ObfuscatedStrings.StringDecoder.decode(8727)).append(this.frames).append(ObfuscatedStrings.StringDecoder.decode(8728)).toString();
    }

    public static final class ThreadBuilder extends Builder {

        public ImmutableList<Frame> frames;
        /**
         * Boxed so that null can mean the importance was never set, since a plain int would
         * default to 0.
         */
        public Integer importance;
        public String name;

        @Override
        public Thread build() {
            // Builds a text of missing fields. It starts from one string when name is null and
            // another otherwise, then appends one string each for a missing importance and missing
            // frames.
            String missingFields = this.name == null ? ObfuscatedStrings.StringDecoder.decode(24746) : ObfuscatedStrings.StringDecoder.decode(24747);
            if (this.importance == null) {
                missingFields = StringUtils2.concat(missingFields, ObfuscatedStrings.StringDecoder.decode(24748));
            }
            if (this.frames == null) {
                missingFields = StringUtils2.concat(missingFields, ObfuscatedStrings.StringDecoder.decode(24749));
            }
            if (missingFields.isEmpty()) {
                return new ExecutionThread(this.name, this.importance, this.frames);
            }
            // Reached when the collected text is not empty. The message is a fixed prefix followed
            // by that text.
            throw new IllegalStateException(StringUtils2.concat(ObfuscatedStrings.StringDecoder.decode(24750), missingFields));
        }

        @Override
        public Builder setFrames(ImmutableList<Frame> frames) {
            // Null frames are rejected at once with a NullPointerException, so this setter never
            // stores null.
            if (frames != null) {
                this.frames = frames;
                return this;
            }
            throw new NullPointerException(ObfuscatedStrings.StringDecoder.decode(24751));
        }

        @Override
        public Builder setImportance(int importance) {
            // Autoboxing marks importance as set even when the value is 0.
            this.importance = importance;
            return this;
        }

        @Override
        public Builder setName(String name) {
            if (name != null) {
                this.name = name;
                return this;
            }
            throw new NullPointerException(ObfuscatedStrings.StringDecoder.decode(24752));
        }
    }
}
