/*
 * Collects scored items over a short time window and returns the highest-scoring one. Entries sit
 * in a queue ordered by creation time, so the head is the oldest. add and getBest drop entries
 * older than maxAgeMillis, and getBest empties the buffer after picking the maximum by score.
 */
package com.qualevik.sdk.face;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

public class ScoreBuffer<T> {

    public int capacity;
    public long maxAgeMillis;
    public PriorityQueue<ScoredEntry<T>> entries;

    public ScoreBuffer(int capacity, long maxAgeMillis) {
        this.capacity = capacity;
        this.maxAgeMillis = maxAgeMillis;
        this.entries = new PriorityQueue<>(capacity, new TimestampComparator());
    }

    public synchronized void add(T item, float value) {

        // Zero scores are ignored and never stored.
        if (value == 0.0F) {
            return;
        }

        // When more than capacity entries are held, the oldest is removed before the new entry
        // goes in.
        if (entries.size() > capacity) {
            entries.poll();
        }

        entries.add(new ScoredEntry<T>(item, value, System.currentTimeMillis()));

        evictExpired();
    }

    public void clear() {
        entries.clear();
    }

    public synchronized T getBest() {

        evictExpired();

        ScoredEntry<T> entry;

        try {
            if(entries.size() >0) {
                // Collections.max uses ScoredEntry.compareTo, which orders by score, not by the
                // queue's timestamp order.
                entry = Collections.max(entries);
                entries.clear();
                return entry != null ? entry.value : null;
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void evictExpired() {

        List<ScoredEntry<T>> expiredEntries = new ArrayList<>();

        long now = System.currentTimeMillis();
        for (ScoredEntry<T> entry : entries) {
            // An entry expires once its age reaches maxAgeMillis: with maxAgeMillis 500, an entry
            // stamped at 1000 is removed by any call at 1500 or later.
            if (now - entry.timestamp >= maxAgeMillis) {
                expiredEntries.add(entry);
            }
        }

        entries.removeAll(expiredEntries);
    }

    public class ScoredEntry<TT> implements Comparable {

        public TT value;
        public float score;
        public long timestamp;

        public ScoredEntry(TT value, float score, long timestamp) {
            this.value = value;
            this.score = score;
            this.timestamp = timestamp;
        }

        public int compareScore(@NonNull ScoredEntry e) {
            return score < e.score ? -1 : score == e.score ? 0 : 1;
        }

        @Override
        public int compareTo(@NonNull Object o) {
            return compareScore((ScoredEntry) o);
        }
    }

    public class TimestampComparator implements Comparator<ScoredEntry<T>> {
        private TimestampComparator() {}

        public int compare(ScoredEntry<T> a, ScoredEntry<T> b) {
            return a.timestamp < b.timestamp ? -1 : a.timestamp == b.timestamp ? 0 : 1;
        }
    }
}
