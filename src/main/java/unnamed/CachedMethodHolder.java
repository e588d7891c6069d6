/*
 * Static storage for one reflected Method and a flag recording whether its lookup already ran,
 * limited to API 22 and later.
 */
package unnamed;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Method;

@RequiresApi(22)
public class CachedMethodHolder extends BaseMethodHolder {
    public static Method cachedMethod;
    public static boolean cachedMethodFetched;
}
