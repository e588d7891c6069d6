/*
 * create returns the shared defaultInstance when facade.a() is below 1, and otherwise a new ah
 * built around the facade; loading the class also constructs one aj.
 */
package unnamed;

import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.ah;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.aj;
import com.cyvevex.digipass.sdk.utils.utilities.obfuscated.g;

public class SdkUtilitiesFactory {
    public static final ah defaultInstance = new ah();

    static {
        new aj();
    }

    public static ah create(g facade) {
        if (facade.a() < 1) {
            return defaultInstance;
        }
        return new ah(facade);
    }
}
