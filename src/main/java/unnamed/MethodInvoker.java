/*
 * Looks up a public method by name, parameter types and optional return type on a target's runtime
 * class and calls it reflectively. Three entry points share findMethod and differ only in failure
 * handling: invoke throws on a missing method, invokeOptional returns null, and invokeUnchecked
 * turns checked target exceptions into errors.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import strings.StringTable;

public class MethodInvoker<T> {
    /**
     * Null means any return type is accepted.
     */
    public final Class<?> returnType;
    /**
     * Null makes findMethod always return null.
     */
    public final String name;
    public final Class[] parameterTypes;

    public MethodInvoker(Class<?> returnType, String name, Class... parameterTypes) {
        this.returnType = returnType;
        this.name = name;
        this.parameterTypes = parameterTypes;
    }

    /**
     * Returns null when the name is null, no public method matches, or the return type cannot be
     * assigned to returnType. For example, with returnType Object every return type passes.
     */
    public final Method findMethod(Class<?> clazz) {
        Method method = null;
        if (name != null) {
            try {
                // getMethod also searches public methods inherited from superclasses and
                // interfaces.
                method = clazz.getMethod(name, parameterTypes);
                if ((method.getModifiers() & Modifier.PUBLIC) == 0) {
                    method = null;
                }
            } catch (NoSuchMethodException unused) {
                method = null;
            }
        }

        // The return type is checked after the lookup, so a match on name and parameters with an
        // incompatible return type still yields null.
        if (method != null && returnType != null &&
                !returnType.isAssignableFrom(method.getReturnType())) {
            method = null;
        }

        return method;
    }

    /**
     * A null target throws NullPointerException from getClass before any lookup.
     */
    public Object invoke(T target, Object... arguments) throws InvocationTargetException {
        Method method = findMethod(target.getClass());
        if (method == null) {
            // A missing method is treated as a programming error, and the message names both the
            // method and the target.
            throw new AssertionError(StringUtils2.newStringBuilder(StringTable.get(5743)).append(name).append(StringTable.get(5744)).append(target).toString());
        }
        try {
            return method.invoke(target, arguments);
        } catch (IllegalAccessException e) {
            // Access failure is wrapped with its original exception kept as the cause.
            AssertionError wrapper = new AssertionError(StringTable.get(5742) + method);
            wrapper.initCause(e);
            throw wrapper;
        }
    }

    /**
     * Both a missing method and an IllegalAccessException lead to the null at the end, so callers
     * cannot tell those cases from a method that returned null.
     */
    public Object invokeOptional(T target, Object... arguments) {
        try {
            Method method = findMethod(target.getClass());
            if (method != null) {
                try {
                    return method.invoke(target, arguments);
                } catch (IllegalAccessException ignored) {
                }
            }
        } catch (InvocationTargetException e) {
            // Runtime exceptions from the called method propagate unchanged; checked ones are
            // wrapped below.
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            AssertionError wrapper = new AssertionError(StringTable.get(5745));
            wrapper.initCause(cause);
            throw wrapper;
        }
        return null;
    }

    /**
     * A missing method still throws AssertionError from invoke, unlike invokeOptional.
     */
    public Object invokeUnchecked(T target, Object... arguments) {
        try {
            return invoke(target, arguments);
        } catch (InvocationTargetException e) {
            // Unwraps InvocationTargetException with the same policy that invokeOptional uses.
            Throwable cause = e.getTargetException();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            AssertionError wrapper = new AssertionError(StringTable.get(5746));
            wrapper.initCause(cause);
            throw wrapper;
        }
    }
}
