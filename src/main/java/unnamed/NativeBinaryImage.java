/*
 * Immutable value for a native binary image in a Crashlytics report: base address, size, name and
 * an optional uuid. The constructor is private, so in this code instances are created only by the
 * nested builder's build. The builder gathers fields one setter at a time, and build checks that
 * base address, size and name were set. equals compares against any BinaryImage through its
 * getters, and hashCode mixes the same four fields, so the two stay consistent.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.encoders.annotations.Encodable;

public final class NativeBinaryImage extends CrashlyticsReport.Session.Event.Application.Execution.BinaryImage {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    private NativeBinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @NonNull
    @Override
    public long getBaseAddress() {
        return baseAddress;
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getSize() {
        return size;
    }

    /**
     * This annotation tells the annotation-driven encoder to skip the property, but the uuid still
     * counts in equals and hashCode.
     */
    @Encodable.Ignore
    @Nullable
    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String toString() {
        // Joins the four fields between decoded labels; a null uuid prints as "null".
        return ObfuscatedStrings.StringDecoder.decode(6138) + baseAddress + ObfuscatedStrings.StringDecoder.decode(6139) + size + ObfuscatedStrings.StringDecoder.decode(6140) + name + ObfuscatedStrings.StringDecoder.decode(6141) + uuid + ObfuscatedStrings.StringDecoder.decode(6142);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CrashlyticsReport.Session.Event.Application.Execution.BinaryImage) {
            CrashlyticsReport.Session.Event.Application.Execution.BinaryImage other = (CrashlyticsReport.Session.Event.Application.Execution.BinaryImage) o;
            // Uses the other object's getters, so any BinaryImage implementation with equal fields
            // matches. The optional uuid is compared with null in mind.
            return this.baseAddress == other.getBaseAddress() && this.size == other.getSize() && this.name.equals(other.getName()) && (this.uuid != null ? this.uuid.equals(other.getUuid()) : other.getUuid() == null);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing. A long is reduced to
        // an int by XOR-ing its high and low halves; for example, 0x1_0000_0002 becomes 3.
        int h = 1;
        h *= 1000003;
        h ^= (int) (baseAddress ^ (baseAddress >>> 32));
        h *= 1000003;
        h ^= (int) (size ^ (size >>> 32));
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (uuid == null) ? 0 : uuid.hashCode();
        return h;
    }

    public static final class BinaryImageBuilder extends CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.Builder {

        /**
         * These are boxed so that a setter never called leaves null, which build can detect.
         */
        public Long baseAddress;
        public Long size;
        public String name;
        public String uuid;

        @Override
        public CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.Builder setBaseAddress(long baseAddress) {
            this.baseAddress = baseAddress;
            return this;
        }

        @Override
        public CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.Builder setSize(long size) {
            this.size = size;
            return this;
        }

        @Override
        public CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.Builder setName(String name) {
            if (name == null) {
                // Rejects null at once, so a built image always has a non-null name.
                throw new NullPointerException(ObfuscatedStrings.StringDecoder.decode(6479));
            }
            this.name = name;
            return this;
        }

        @Override
        public CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.Builder setUuid(@Nullable String uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        public CrashlyticsReport.Session.Event.Application.Execution.BinaryImage build() {
            // Collects a decoded fragment for each unset required field. If the collected text is
            // not empty, build throws IllegalStateException with that text appended.
            String missing;
            if (baseAddress == null) {
                missing = ObfuscatedStrings.StringDecoder.decode(6474);
            } else {
                missing = ObfuscatedStrings.StringDecoder.decode(6475);
            }
            if (size == null) {
                missing += ObfuscatedStrings.StringDecoder.decode(6476);
            }
            if (name == null) {
                missing += ObfuscatedStrings.StringDecoder.decode(6477);
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException(ObfuscatedStrings.StringDecoder.decode(6478) + missing);
            }
            // The boxed base address and size are unboxed here, after the null checks above.
            return new NativeBinaryImage(
                    baseAddress,
                    size,
                    name,
                    uuid
            );
        }
    }
}
