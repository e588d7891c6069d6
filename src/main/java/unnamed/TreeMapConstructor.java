/*
 * Gson ObjectConstructor that returns a new, empty TreeMap on each construct call, so the keys are
 * kept in their natural sorted order.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.TreeMap;

public class TreeMapConstructor implements ObjectConstructor {

    public TreeMapConstructor(ConstructorConstructor constructorConstructor) {
    }

    @Override
    public Object construct() {
        return new TreeMap<>();
    }
}
