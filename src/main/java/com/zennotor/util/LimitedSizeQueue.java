/*
 * Keeps a list capped at maxSize by trimming the front on each add, so index 0 holds the oldest
 * entry and the last index the newest.
 */
package com.zennotor.util;

import java.util.ArrayList;

public class LimitedSizeQueue<K> extends ArrayList<K> {

    public int maxSize;

    public LimitedSizeQueue(int size){
        this.maxSize = size;
    }

    @Override
    public boolean add(K k){
        boolean r = super.add(k);
        // Drop the oldest entries so that at most maxSize remain
        if (size() > maxSize){
            // With maxSize 3 and size 4 this removes index 0 only; a negative maxSize is treated
            // as 0 and empties the list.
            removeRange(0, size() - Math.max(maxSize, 0));
        }
        return r;
    }

    public K getOldest(){
        return get(0);
    }

    public K getYongest(){
        return get(size() - 1);
    }
}
