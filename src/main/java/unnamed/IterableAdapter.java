/*
 * Writes an iterable by applying the element handler to each element in iteration order. A null or
 * empty value writes nothing, and a non-Iterable value fails the cast.
 */
package unnamed;

import java.io.IOException;

import javax.annotation.Nullable;

public class IterableAdapter extends ValueHandler {
    public final ValueHandler elementAdapter;

    public IterableAdapter(ValueHandler elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public void apply(ValueSink writer, @Nullable Object value) throws IOException {
        Iterable<?> collection = (Iterable<?>) value;
        if (collection == null) return;
        for (Object element : collection) {
            elementAdapter.apply(writer, element);
        }
    }
}
