/*
 * Gson object constructor that builds each new instance by calling one stored constructor with no
 * arguments and wraps failures in unchecked errors.
 */
package unnamed;

import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ConstructorInstantiator implements ObjectConstructor {

    public final Constructor constructor;

    @Override
    public Object construct() {
        String suffix = ObfuscatedStrings.StringDecoder.decode(8836);
        String prefix = ObfuscatedStrings.StringDecoder.decode(8837);

        try {
            // Passing null as the varargs array means zero arguments, so this works only for a
            // no-argument constructor.
            return this.constructor.newInstance(null);
        } catch (InstantiationException e) {
            throw new RuntimeException(StringUtils2.newBuilder(prefix).append(this.constructor).append(suffix).toString(), e);
        } catch (InvocationTargetException e) {
            // When the constructor itself throws, the cause is the unwrapped target exception
            // rather than the reflection wrapper.
            throw new RuntimeException(StringUtils2.newBuilder(prefix).append(this.constructor).append(suffix).toString(), e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The ConstructorConstructor argument is not kept.
     */
    public ConstructorInstantiator(ConstructorConstructor constructorConstructor, Constructor constructor) {
        this.constructor = constructor;
    }
}
