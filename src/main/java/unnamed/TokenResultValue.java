/*
 * Immutable TokenResult holding a token, its expiration timestamp and a response code, with a
 * mutable builder. toBuilder copies the fields into a TokenResultBuilder whose setters return the
 * builder for chaining. build checks the timestamp before creating a new value. equals accepts any
 * TokenResult with matching getter values, and hashCode mixes the same three fields.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.installations.remote.TokenResult;

public final class TokenResultValue extends TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final ResponseCode responseCode;

    public static final class TokenResultBuilder extends TokenResult.Builder {
        public String token;
        /**
         * Boxed so that build can tell an unset timestamp apart from zero.
         */
        public Long tokenExpirationTimestamp;
        public ResponseCode responseCode;

        public TokenResultBuilder(TokenResult tokenResult) {
            this();
            // Because of this cast, only TokenResultValue instances can be copied; any other
            // TokenResult type throws ClassCastException.
            TokenResultValue value = (TokenResultValue) tokenResult;
            token = value.token;
            tokenExpirationTimestamp = value.tokenExpirationTimestamp;
            responseCode = value.responseCode;
        }

        public TokenResultBuilder() {}

        @Override
        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        @Override
        public Builder setTokenExpirationTimestamp(long tokenExpirationTimestamp) {
            this.tokenExpirationTimestamp = tokenExpirationTimestamp;
            return this;
        }

        @Override
        public Builder setResponseCode(ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @Override
        public TokenResult build() {
            String missing;
            // The text chosen here depends only on whether the timestamp was set. A non-empty text
            // aborts the build with IllegalStateException.
            if (tokenExpirationTimestamp == null) {
                missing = vfhrx.u.a(43291);
            } else {
                missing = vfhrx.u.a(43292);
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException(StringUtils2.concat(vfhrx.u.a(43293), missing));
            }

            // The timestamp is unboxed here, so it must be non-null once the check above has
            // passed.
            return new TokenResultValue(token, tokenExpirationTimestamp, responseCode);
        }
    }

    @Override
    public boolean equals( Object o) {
        if (o == this) {
            return true;
        }

        // Any TokenResult implementation can equal this one. The token and response code are
        // compared null-safely, and the timestamp is compared by value.
        if (o instanceof TokenResult) {
            TokenResult tr = (TokenResult) o;
            if (token == null ? tr.getToken() == null : token.equals(tr.getToken())) {
                if (tokenExpirationTimestamp == tr.getTokenExpirationTimestamp()) {
                    if (responseCode == null ? tr.getResponseCode() == null : responseCode.equals(tr.getResponseCode())) {
                        return true;
                    }

                }
            }

            return false;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing, so the result depends
        // on field order as well as on the values.
        int hashcode = (token == null) ? 0 : token.hashCode();
        hashcode ^= 1000003;

        hashcode *= 1000003;
        // The long is folded into an int by XOR-ing its high and low halves. For example, 2^32 + 1
        // folds to 0.
        hashcode ^= (int) (tokenExpirationTimestamp ^ (tokenExpirationTimestamp >>> 32));

        hashcode *= 1000003;
        hashcode ^= (responseCode == null) ? 0 : responseCode.hashCode();
        return hashcode;
    }

    @Override
    public String toString() {
        return StringUtils2.newBuilder(vfhrx.u.a(3904))
                .append(token)
                .append(vfhrx.u.a(3905))
                .append(tokenExpirationTimestamp)
                .append(vfhrx.u.a(3906))
                .append(responseCode)
                .append(vfhrx.u.a(3907))
                .toString();
    }

    public TokenResultValue(String token, long tokenExpirationTimestamp, ResponseCode responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }

    @Nullable
    @Override
    public String getToken() {
        return token;
    }

    @NonNull
    @Override
    public long getTokenExpirationTimestamp() {
        return tokenExpirationTimestamp;
    }

    @Nullable
    @Override
    public ResponseCode getResponseCode() {
        return responseCode;
    }

    @Override
    public Builder toBuilder() {
        return new TokenResultBuilder(this);
    }
}
