/*
 * Gson object constructor that returns a new, empty ConcurrentHashMap on each construct call; the
 * ConstructorConstructor passed in is not kept.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentHashMap;

public class ConcurrentMapConstructor implements ObjectConstructor<ConcurrentHashMap> {
    public ConcurrentMapConstructor(ConstructorConstructor constructorConstructor) {
    }

    @Override
    public ConcurrentHashMap construct() {
        return new ConcurrentHashMap();
    }
}
