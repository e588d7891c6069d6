/*
 * An immutable value holding client info and a log source, either of which may be null. Its
 * builder sets the two values in any order and performs no validation on build. Equality, hashing
 * and the accessors `zzb()`/`zzc()` all use these two fields.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.datatransport.cct.a.zzt;

import decoder.StringDecoder;

/**
 * Value class for client info.
 */
public final class ClientInfoRequest extends zzt {

    public final zzc clientInfo;

    public final zzb logSource;

    public ClientInfoRequest(zzc clientInfo, zzb logSource) {
        this.clientInfo = clientInfo;
        this.logSource = logSource;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any zzt passes this check, but the cast below treats it as this class before the fields
        // are compared.
        if (o instanceof zzt) {
            ClientInfoRequest that = (ClientInfoRequest) o;
            // A null field on one side matches only a null field on the other; otherwise the
            // fields are compared with equals.
            return ((this.clientInfo == null) ? (that.clientInfo == null) :
                    this.clientInfo.equals(that.clientInfo))
                    && ((this.logSource == null) ? (that.logSource == null) :
                    this.logSource.equals(that.logSource));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0, so when both fields are null the hash is 1000003 × 1000003
        // after 32-bit overflow, which is -721379959.
        h ^= (clientInfo == null) ? 0 : this.clientInfo.hashCode();
        h *= 1000003;
        h ^= (logSource == null) ? 0 : this.logSource.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return StringUtils2.newBuilder(StringDecoder.decode(7981)).append(clientInfo).append(StringDecoder.decode(7982)).append(logSource).append(StringDecoder.decode(7983)).toString();
    }

    @Nullable
    @Override
    public zzb zzb() {
        return logSource;
    }

    @Nullable
    @Override
    public zzc zzc() {
        return clientInfo;
    }

    /**
     * Both setters accept null, and build() copies whatever has been set, leaving any unset field
     * null.
     */
    public static final class Builder extends zzt.zza {

        public zzc clientInfo;
        public zzb logSource;

        @Override
        public zza zza(@Nullable zzc clientInfo) {
            this.clientInfo = clientInfo;
            return this;
        }

        @Override
        public zza zza(@Nullable zzb logSource) {
            this.logSource = logSource;
            return this;
        }

        @Override
        public zzt zza() {
            return new ClientInfoRequest(
                    this.clientInfo,
                    this.logSource);
        }
    }
}
