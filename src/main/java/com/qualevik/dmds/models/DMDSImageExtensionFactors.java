package com.qualevik.dmds.models;

/**
 * How far the document crop grows beyond the detected edges, as fractions of the document size.
 */
public class DMDSImageExtensionFactors {
    public final float top;
    public final float right;
    public final float bottom;
    public final float left;

    public DMDSImageExtensionFactors(float top, float right, float bottom, float left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    public DMDSImageExtensionFactors() {
        this(0f, 0f, 0f, 0f);
    }

    /** No extension on any side. */
    public boolean isEmpty() {
        return top == 0f && right == 0f && bottom == 0f && left == 0f;
    }
}
