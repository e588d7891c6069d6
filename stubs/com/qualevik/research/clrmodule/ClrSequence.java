// Stand-in for the Daon colour-reflection liveness module (vendor SDK, served by no registry): a
// sequence of full-screen colours and how long each is shown.
package com.qualevik.research.clrmodule;

public class ClrSequence {
    private final int flashDuration;
    private final int[] colors;

    public ClrSequence(int flashDuration, int[] colors) {
        this.flashDuration = flashDuration;
        this.colors = colors;
    }

    public int getFlashDuration() {
        return flashDuration;
    }

    public int[] getSequenceAsHex() {
        return colors;
    }
}
