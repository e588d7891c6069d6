/*
 * Immutable operating-system record for a Crashlytics session report, with value equality, hashing
 * and a text form over platform, version, build version and jailbreak state. Its nested builder
 * collects the fields one at a time and creates the record only once all four are set.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public final class OperatingSystemInfo extends CrashlyticsReport.Session.OperatingSystem {
    public final String buildVersion;
    public final boolean jailbroken;
    public final int platform;
    public final String version;

    @Override
    public final int getPlatform() {
        return this.platform;
    }

    @Override
    @NonNull
    public final String getVersion() {
        return this.version;
    }

    @Override
    @NonNull
    public final String getBuildVersion() {
        return this.buildVersion;
    }

    @Override
    public final boolean isJailbroken() {
        return this.jailbroken;
    }

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (other == this) {
            return true;
        }
        // Any OperatingSystem implementation with the same four values counts as equal, since the
        // other side is read through its getters.
        if (!(other instanceof CrashlyticsReport.Session.OperatingSystem)) {
            return false;
        }
        CrashlyticsReport.Session.OperatingSystem that = (CrashlyticsReport.Session.OperatingSystem) other;
        // A null version or build version on the other side gives false, because this side's
        // non-null String.equals is called with it.
        if (this.platform != that.getPlatform() || !this.version.equals(that.getVersion()) || !this.buildVersion.equals(that.getBuildVersion()) || this.jailbroken != that.isJailbroken()) {
            return false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Each field is mixed in by XOR and then multiplied by the prime 1000003; for platform 3
        // the first step is 3 ^ 1000003 = 1000000.
        int hashCode2 = (((((this.platform ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003) ^ this.buildVersion.hashCode()) * 1000003;
        if (this.jailbroken) {
            // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
            hashCode = 1231;
        } else {
            hashCode = 1237;
        }
        return hashCode2 ^ hashCode;
    }

    @Override
    public final String toString() {
        // The jailbroken flag and the closing text are appended by StringUtils2.appendAndToString,
        // which produces the result.
        return StringUtils2.appendAndToString(StringUtils2.newStringBuilder(ObfuscatedStrings.StringDecoder.decode(13106)).append(this.platform).append(ObfuscatedStrings.StringDecoder.decode(13107)).append(this.version).append(ObfuscatedStrings.StringDecoder.decode(13108)).append(this.buildVersion).append(ObfuscatedStrings.StringDecoder.decode(13109)), this.jailbroken, ObfuscatedStrings.StringDecoder.decode(13110));
    }

    /**
     * Arguments go in the order platform, version, build version, jailbroken; the second parameter
     * fills version despite its name.
     */
    public OperatingSystemInfo(int platform, String buildVersion2, String buildVersion3, boolean jailbroken) {
        this.platform = platform;
        this.version = buildVersion2;
        this.buildVersion = buildVersion3;
        this.jailbroken = jailbroken;
    }

    /**
     * Fields are boxed so that null marks a value not yet set.
     */
    public static final class OperatingSystemInfoBuilder extends CrashlyticsReport.Session.OperatingSystem.Builder {
        public String buildVersion;
        public Boolean jailbroken;
        public Integer platform;
        public String version;

        @Override
        public final CrashlyticsReport.Session.OperatingSystem.Builder setPlatform(int platform2) {
            this.platform = Integer.valueOf(platform2);
            return this;
        }

        @Override
        public final CrashlyticsReport.Session.OperatingSystem.Builder setVersion(String version2) {
            // Null is rejected at once with a NullPointerException, before build runs.
            if (version2 != null) {
                this.version = version2;
                return this;
            }
            throw new NullPointerException(ObfuscatedStrings.StringDecoder.decode(48243));
        }

        @Override
        public final CrashlyticsReport.Session.OperatingSystem.Builder setBuildVersion(String buildVersion2) {
            if (buildVersion2 != null) {
                this.buildVersion = buildVersion2;
                return this;
            }
            throw new NullPointerException(ObfuscatedStrings.StringDecoder.decode(48242));
        }

        @Override
        public final CrashlyticsReport.Session.OperatingSystem.Builder setJailbroken(boolean jailbroken2) {
            this.jailbroken = Boolean.valueOf(jailbroken2);
            return this;
        }

        @Override
        public final CrashlyticsReport.Session.OperatingSystem build() {
            String missing;
            // build checks each field in turn and appends a piece of text to missing for each one
            // that is still null.
            if (this.platform == null) {
                missing = ObfuscatedStrings.StringDecoder.decode(48236);
            } else {
                missing = ObfuscatedStrings.StringDecoder.decode(48237);
            }
            if (this.version == null) {
                missing = StringUtils2.concat(missing, ObfuscatedStrings.StringDecoder.decode(48238));
            }
            if (this.buildVersion == null) {
                missing = StringUtils2.concat(missing, ObfuscatedStrings.StringDecoder.decode(48239));
            }
            if (this.jailbroken == null) {
                missing = StringUtils2.concat(missing, ObfuscatedStrings.StringDecoder.decode(48240));
            }
            // A record is returned only when missing ends up empty. Otherwise an
            // IllegalStateException carries missing after a fixed message, so several unset fields
            // are reported in one error.
            if (missing.isEmpty()) {
                return new OperatingSystemInfo(this.platform.intValue(), this.version, this.buildVersion, this.jailbroken.booleanValue());
            }
            throw new IllegalStateException(StringUtils2.concat(ObfuscatedStrings.StringDecoder.decode(48241), missing));
        }
    }
}
