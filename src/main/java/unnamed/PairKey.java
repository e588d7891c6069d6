/*
 * An immutable key made of a non-null name string and a non-null type string. Equality and hashing
 * use both fields.
 */
package unnamed;

import strings.StringDecoder;

public final class PairKey extends BasePairKey {
    public final String type;

    public final String name;

    public PairKey(String name, String type) {
        // Both arguments are required. A null name throws NullPointerException before type is
        // checked, and each case has its own decoded message.
        if (name == null) {
            throw new NullPointerException(StringDecoder.decode(20538));
        }
        this.name = name;
        if (type != null) {
            this.type = type;
            return;
        }
        throw new NullPointerException(StringDecoder.decode(20537));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BasePairKey) {
            BasePairKey other = (BasePairKey) obj;
            // The argument is cast to PairKey. Name is compared first, then type.
            PairKey pairKey = (PairKey) other;
            return this.name.equals(pairKey.name) && this.type.equals(pairKey.type);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the two hashes with the multiplier 1000003, so swapping name and type usually
        // gives a different hash.
        return ((this.name.hashCode() ^ 1000003) * 1000003) ^ this.type.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils2.appendAndBuild(
                StringUtils2.newBuilder(StringDecoder.decode(20539)).append(this.name).append(StringDecoder.decode(20540)),
                this.type, StringDecoder.decode(20541));
    }
}
