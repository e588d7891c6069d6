/*
 * A Gson ObjectConstructor that returns a new, empty, insertion-ordered LinkedHashMap on every
 * call. The ConstructorConstructor argument is ignored.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.LinkedHashMap;

public class LinkedHashMapConstructor implements ObjectConstructor {
    public LinkedHashMapConstructor(ConstructorConstructor constructor) {
    }

    @Override
    public Object construct() {
        return new LinkedHashMap();
    }
}
