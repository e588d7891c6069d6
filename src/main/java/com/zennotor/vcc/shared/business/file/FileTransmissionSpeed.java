/*
 * Tracks a position in a caller-supplied array of chunk sizes, starting at the last entry.
 * increaseIfPossible and reduceIfPossible move the position by one step and return false at either
 * end.
 */
package com.zennotor.vcc.shared.business.file;

public class FileTransmissionSpeed {

    public int currentSpeedIndex;
    public int[] chunkSizes;

    public FileTransmissionSpeed(int[] chunkSizes){
        this.chunkSizes = chunkSizes;
        // The caller's array is kept by reference. An empty array gives index -1, so getChunkSize
        // would throw. With {1, 2, 4}, the first size is 4, and two reductions reach 1.
        this.currentSpeedIndex = chunkSizes.length - 1;
    }

    public int getChunkSize() {
        return this.chunkSizes[this.currentSpeedIndex];
    }

    public boolean increaseIfPossible() {
        if (this.currentSpeedIndex == this.chunkSizes.length - 1) {
            return false;
        } else {
            ++this.currentSpeedIndex;
            return true;
        }
    }

    public boolean reduceIfPossible() {
        if (this.currentSpeedIndex == 0) {
            return false;
        } else {
            --this.currentSpeedIndex;
            return true;
        }
    }
}
