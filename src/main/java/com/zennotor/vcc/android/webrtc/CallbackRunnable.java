package com.zennotor.vcc.android.webrtc;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Runnable that reflectively invokes a method, either on a given object or statically.
 */
public class CallbackRunnable<T> implements Runnable {
    public T _object;
    public Method _runMethod;

    /**
     * Constructor for static call
     */
    public CallbackRunnable(Method runMethod) {
        _object = null;
        _runMethod = runMethod;
    }

    /**
     * Constructor for instance call
     */
    public CallbackRunnable(T webRtcCallback, Method runMethod) {
        _object = webRtcCallback;
        _runMethod = runMethod;
    }

    @Override
    public void run() {
        try {
            // The target method must take no arguments, and a null _object only works for a static
            // method. Anything the method throws arrives wrapped in InvocationTargetException and
            // is printed, not rethrown, so run() returns normally.
            _runMethod.invoke(_object);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
