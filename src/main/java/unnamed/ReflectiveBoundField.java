/*
 * Extends Gson's bound field by passing the name and the serialize and deserialize flags to its
 * base class, and keeping the reflected field, its type adapter, the Gson instance, the declared
 * type token and two flags in public final fields; the factory argument is not stored.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;

public class ReflectiveBoundField extends ReflectiveTypeAdapterFactory.BoundField {
    public final TypeAdapter typeAdapter;
    public final Field field;
    public final Gson gson;
    public final boolean serialized;
    public final TypeToken<?> typeToken;
    public final boolean primitive;

    public ReflectiveBoundField(ReflectiveTypeAdapterFactory factory, String name, boolean serialize, boolean deserialize, Field field, boolean serialized, TypeAdapter typeAdapter, Gson gson, TypeToken<?> typeToken, boolean primitive) {
        super(name, serialize, deserialize);
        this.field = field;
        this.serialized = serialized;
        this.typeAdapter = typeAdapter;
        this.gson = gson;
        this.typeToken = typeToken;
        this.primitive = primitive;
    }
}
