/*
 * Converts an AtomicLongArray to and from a JSON array, delegating each element to the wrapped
 * element adapter.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicLongArrayAdapter extends TypeAdapter {
    public final TypeAdapter elementAdapter;

    public AtomicLongArrayAdapter(TypeAdapter elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        // Elements are buffered in a list because the size is unknown until endArray, and an empty
        // JSON array yields a zero-length AtomicLongArray. Each element must read back as a
        // Number, or the cast fails.
        List<Long> list = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            long element = ((Number) elementAdapter.read(reader)).longValue();
            list.add(Long.valueOf(element));
        }
        reader.endArray();
        int length = list.size();
        AtomicLongArray array = new AtomicLongArray(length);
        for (int i = 0; i < length; ++i) {
            array.set(i, ((Long) list.get(i)).longValue());
        }
        return array;
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        AtomicLongArray array = (AtomicLongArray) value;
        writer.beginArray();
        for (int i = 0, length = array.length(); i < length; i++) {
            // Each slot is read once with get and handed to the element adapter as a boxed Long,
            // in index order.
            elementAdapter.write(writer, array.get(i));
        }
        writer.endArray();
    }
}
