/*
 * Gson object constructor that returns a new, empty LinkedTreeMap on each call, so every
 * deserialized map gets its own instance.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

public class LinkedTreeMapFactory implements ObjectConstructor {
    public LinkedTreeMapFactory(ConstructorConstructor constructorConstructor) {
    }

    @Override
    public Object construct() {
        return new LinkedTreeMap();
    }
}
