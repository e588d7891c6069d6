package com.zennotor.vcc.shared.transmission;

/**
 * Byte sizes of the primitive values written into transmission frames.
 */
public enum TypeSize {
    BOOLEAN(1),
    BYTE(1),
    SHORT(2),
    INT(4),
    FLOAT(4),
    LONG(8);

    public final int size;

    TypeSize(int size) {
        this.size = size;
    }

    public static int getTotalSizeForElements(TypeSize... elements) {
        int total = 0;
        for (TypeSize element : elements) {
            total += element.size;
        }
        return total;
    }
}
