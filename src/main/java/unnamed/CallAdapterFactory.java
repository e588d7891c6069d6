/*
 * Retrofit call adapter factory that accepts only methods returning Call and hands each Call back
 * unchanged, exposing its response type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class CallAdapterFactory extends CallAdapter.Factory {
    /**
     * Shared instance; the factory has no state of its own, so one object serves every Retrofit
     * builder.
     */
    public static final CallAdapter.Factory defaultFactory = new CallAdapterFactory();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null tells Retrofit this factory declines the return type, so Retrofit moves
        // on to the next registered factory.
        if (getRawType(returnType) != Call.class) {
            return null;
        }
        // Computed once per service method and captured by the adapter below.
        final Type responseType = RetrofitTypes.getCallResponseType(returnType);
        return new CallAdapter<Object, Call<?>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public Call<Object> adapt(Call<Object> call) {
                // No wrapping: callers receive the original Call object.
                return call;
            }
        };
    }
}
