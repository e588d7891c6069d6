package com.zennotor.util;

/**
 * An immutable pair of values.
 */
public class Tuple2<T1, T2> {
    public final T1 item1;
    public final T2 item2;

    public Tuple2(T1 item1, T2 item2) {
        this.item1 = item1;
        this.item2 = item2;
    }

    public static <T1, T2> Tuple2<T1, T2> create(T1 item1, T2 item2) {
        return new Tuple2<>(item1, item2);
    }
}
