/*
 * Gives Gson a way to make a new, empty ArrayDeque on each construct call; the constructor
 * argument is ignored.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;

public class ArrayDequeConstructor implements ObjectConstructor {
    public ArrayDequeConstructor(ConstructorConstructor constructorConstructor) {
    }

    @Override
    public Object construct() {
        return new ArrayDeque();
    }
}
