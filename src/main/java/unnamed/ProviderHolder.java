/*
 * Picks a u or w instance for a given g. When provider.a() is below 1 it returns the shared
 * instance created once at class load; otherwise it returns a new bp or bq built from the
 * provider.
 */
package unnamed;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.bf;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.bp;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.bq;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.g;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.u;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.w;

public class ProviderHolder {
    public static final u primary;
    public static final w secondary;

    static {
        primary = new com.cyvevex.digipass.sdk.utils.utilities.obfuscated.bd();
        secondary = new bf();
    }

    public static u selectPrimary(final g provider) {
        // For example, a() = 0 returns primary, while a() = 2 returns a fresh bp.
        return (provider.a() < 1) ? ProviderHolder.primary : new bp(provider);
    }

    public static w selectSecondary(final g provider) {
        return (provider.a() < 1) ? ProviderHolder.secondary : new bq(provider);
    }
}
