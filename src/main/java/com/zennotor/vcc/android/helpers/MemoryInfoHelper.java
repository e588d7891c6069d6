/*
 * Samples Java-heap and native-heap usage into MemoryInfo snapshots and keeps running statistics
 * over them in static fields shared by every caller in the process. Each readMemoryUsage call
 * moves the current snapshot into lastMemoryInfo, takes a new one, and folds it into the minimum,
 * maximum and average snapshots through updateStatistics. getActualMemoryStaticstics compares the
 * current snapshot with one chosen stored snapshot as percentage changes plus elapsed
 * milliseconds. getActualMemoryInfoWithStatistics joins the snapshots and five such comparisons
 * into one text.
 */
package com.zennotor.vcc.android.helpers;

import android.os.Debug;

import java.util.Calendar;

import ObfuscatedStrings.StringDecoder;
import unnamed.StringBuilderFactory;

public class MemoryInfoHelper {

    /**
     * Stays null through the first readMemoryUsage call because it copies actualMemoryInfo before
     * the new sample replaces it; the second call sets it to the first sample, and it is not
     * reassigned after that.
     */
    public static MemoryInfo firstMemoryInfo;
    public static MemoryInfo actualMemoryInfo;
    /**
     * Sample taken by the readMemoryUsage call before the latest one.
     */
    public static MemoryInfo lastMemoryInfo;
    /**
     * Running aggregates: each byte field holds the minimum, maximum or mean over the samples,
     * while time is overwritten with the latest sample's time.
     */
    public static MemoryInfo minimumMemoryInfo;
    public static MemoryInfo maximumMemoryInfo;
    public static MemoryInfo averageMemoryInfo;

    public static MemoryInfo getActualMemoryInfo() {
        return actualMemoryInfo;
    }

    /**
     * The same separator string starts the text and precedes each part: the current, minimum,
     * maximum and average snapshots, then the comparison reports for five statistic names passed
     * to getActualMemoryStaticstics.
     */
    public static String getActualMemoryInfoWithStatistics() {

        String code = StringDecoder.decode(42172);

        return StringBuilderFactory.create(code)
                .append(actualMemoryInfo.toString())
                .append(code + minimumMemoryInfo.toString())
                .append(code + maximumMemoryInfo.toString())
                .append(code + averageMemoryInfo.toString())
                .append(code + getActualMemoryStaticstics(StringDecoder.decode(42173)))
                .append(code + getActualMemoryStaticstics(StringDecoder.decode(42174)))
                .append(code + getActualMemoryStaticstics(StringDecoder.decode(42175)))
                .append(code + getActualMemoryStaticstics(StringDecoder.decode(42176)))
                .append(code + getActualMemoryStaticstics(StringDecoder.decode(42177)))
                .toString();
    }

    /**
     * The name is matched case-insensitively against five strings, each selecting one stored
     * snapshot; a name matching none leaves statisticsInfo null, which, like a null current
     * snapshot, gives the heading plus the alternative format instead of figures.
     */
    public static String getActualMemoryStaticstics(String statisticsName) {

        MemoryInfo statisticsInfo = null;
        if(StringDecoder.decode(42178).equalsIgnoreCase(statisticsName)) {
            statisticsInfo = firstMemoryInfo;
        } else if(StringDecoder.decode(42179).equalsIgnoreCase(statisticsName)) {
            statisticsInfo = lastMemoryInfo;
        } else if(StringDecoder.decode(42180).equalsIgnoreCase(statisticsName)) {
            statisticsInfo = minimumMemoryInfo;
        } else if(StringDecoder.decode(42181).equalsIgnoreCase(statisticsName)) {
            statisticsInfo = maximumMemoryInfo;
        } else if(StringDecoder.decode(42182).equalsIgnoreCase(statisticsName)) {
            statisticsInfo = averageMemoryInfo;
        }

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(String.format(StringDecoder.decode(42183), statisticsName));
        if(actualMemoryInfo == null || statisticsInfo == null) {
            stringBuilder.append(String.format(StringDecoder.decode(42191), statisticsName));
        } else {

            // Differences are current minus reference, so growth since the reference is positive.
            Long vmHeapDiff = actualMemoryInfo.getVmHeap() - statisticsInfo.getVmHeap();
            Long vmAllocatedDiff = actualMemoryInfo.getVmAllocated() - statisticsInfo.getVmAllocated();
            Long nativeAllocatedDiff = actualMemoryInfo.getNativeAllocated() - statisticsInfo.getNativeAllocated();
            Long totalAllocatedDiff = actualMemoryInfo.getTotalAllocated() - statisticsInfo.getTotalAllocated();
            Long nativeHeapDiff = actualMemoryInfo.getNativeHeap() - statisticsInfo.getNativeHeap();
            Long timeDiff = actualMemoryInfo.getTime() - statisticsInfo.getTime();

            // Each change is a percentage of the reference value: a reference of 100 against a
            // current 120 gives 20 * 100.0 / 100 = 20.0; double arithmetic turns a zero reference
            // into Infinity or NaN rather than throwing.
            Double vmHeapDiffPercent = vmHeapDiff * 100.0 / statisticsInfo.getVmHeap();
            Double vmAllocatedDiffPercent = vmAllocatedDiff * 100.0 / statisticsInfo.getVmAllocated();
            Double nativeAllocatedDiffPercent = nativeAllocatedDiff * 100.0 / statisticsInfo.getNativeAllocated();
            Double totalAllocatedDiffPercent = totalAllocatedDiff * 100.0 / statisticsInfo.getTotalAllocated();
            Double nativeHeapDiffPercent = nativeHeapDiff * 100.0 / statisticsInfo.getNativeHeap();
            // Elapsed milliseconds between the two samples' wall-clock times, left unscaled.
            Double timeDiffMili = timeDiff.doubleValue();

            stringBuilder.append(StringDecoder.decode(42184));
            stringBuilder.append(String.format(StringDecoder.decode(42185), vmHeapDiffPercent));
            stringBuilder.append(String.format(StringDecoder.decode(42186), vmAllocatedDiffPercent));
            stringBuilder.append(String.format(StringDecoder.decode(42187), nativeAllocatedDiffPercent));
            stringBuilder.append(String.format(StringDecoder.decode(42188), totalAllocatedDiffPercent));
            stringBuilder.append(String.format(StringDecoder.decode(42189), nativeHeapDiffPercent));
            stringBuilder.append(String.format(StringDecoder.decode(42190), timeDiffMili));
            stringBuilder.append(StringDecoder.decode(42184));
        }
        return stringBuilder.toString();
    }

    public static MemoryInfo getAverageMemoryInfo() {
        return averageMemoryInfo;
    }

    public static MemoryInfo getFirstMemoryInfo() {
        return firstMemoryInfo;
    }

    public static MemoryInfo getLastMemoryInfo() {
        return lastMemoryInfo;
    }

    public static MemoryInfo getMaximumMemoryInfo() {
        return maximumMemoryInfo;
    }

    public static MemoryInfo getMinimumMemoryInfo() {
        return minimumMemoryInfo;
    }

    /**
     * Order matters: first and last are taken from the previous actual snapshot before it is
     * replaced, and statistics are updated only after the new sample exists. Call one leaves first
     * and last null and sets actual to sample A; call two sets both to A and actual to sample B.
     */
    public static void readMemoryUsage() {

        if(firstMemoryInfo == null) {
            firstMemoryInfo = actualMemoryInfo;
        }
        lastMemoryInfo = actualMemoryInfo;
        actualMemoryInfo = new MemoryInfo(StringDecoder.decode(42192));

        updateStatistics();
    }

    /**
     * Folds actualMemoryInfo into the aggregates, so it relies on readMemoryUsage having just set
     * it.
     */
    public static void updateStatistics() {

        if(minimumMemoryInfo == null) {
            // On the first pass the aggregate is a fresh MemoryInfo that takes its own reading in
            // its constructor, so it starts from a sample taken just after actualMemoryInfo, not a
            // copy of it.
            minimumMemoryInfo = new MemoryInfo(StringDecoder.decode(42193));
        } else {
            // Each byte field keeps the smaller of the stored and new values independently, so the
            // minimum snapshot can combine values from different samples.
            minimumMemoryInfo.vmHeap = Math.min(minimumMemoryInfo.vmHeap, actualMemoryInfo.vmHeap);
            minimumMemoryInfo.vmAllocated = Math.min(minimumMemoryInfo.vmAllocated, actualMemoryInfo.vmAllocated);
            minimumMemoryInfo.nativeAllocated = Math.min(minimumMemoryInfo.nativeAllocated, actualMemoryInfo.nativeAllocated);
            minimumMemoryInfo.totalAllocated = Math.min(minimumMemoryInfo.totalAllocated, actualMemoryInfo.totalAllocated);
            minimumMemoryInfo.nativeHeap = Math.min(minimumMemoryInfo.nativeHeap, actualMemoryInfo.nativeHeap);
            // time follows the newest sample, not the moment the minimum was seen.
            minimumMemoryInfo.time = actualMemoryInfo.time;
        }

        if(maximumMemoryInfo == null) {
            maximumMemoryInfo = new MemoryInfo(StringDecoder.decode(42194));
        } else {
            maximumMemoryInfo.vmHeap = Math.max(maximumMemoryInfo.vmHeap, actualMemoryInfo.vmHeap);
            maximumMemoryInfo.vmAllocated = Math.max(maximumMemoryInfo.vmAllocated, actualMemoryInfo.vmAllocated);
            maximumMemoryInfo.nativeAllocated = Math.max(maximumMemoryInfo.nativeAllocated, actualMemoryInfo.nativeAllocated);
            maximumMemoryInfo.totalAllocated = Math.max(maximumMemoryInfo.totalAllocated, actualMemoryInfo.totalAllocated);
            maximumMemoryInfo.nativeHeap = Math.max(maximumMemoryInfo.nativeHeap, actualMemoryInfo.nativeHeap);
            maximumMemoryInfo.time = actualMemoryInfo.time;
        }

        if(averageMemoryInfo == null) {
            averageMemoryInfo = new MemoryInfo(StringDecoder.decode(42195));
        } else {
            // running average weighted by the number of samples taken so far
            averageMemoryInfo.vmHeap = (averageMemoryInfo.vmHeap * averageMemoryInfo.counter + actualMemoryInfo.vmHeap) / (averageMemoryInfo.counter + 1);
            // counter starts at 1 for the constructor's own sample; with an average of 100,
            // counter 1 and a new value of 130, the result is (100 * 1 + 130) / 2 = 115 and
            // counter becomes 2. Long division truncates at each step.
            averageMemoryInfo.vmAllocated = (averageMemoryInfo.vmAllocated * averageMemoryInfo.counter + actualMemoryInfo.vmAllocated) / (averageMemoryInfo.counter + 1);
            averageMemoryInfo.nativeAllocated = (averageMemoryInfo.nativeAllocated * averageMemoryInfo.counter + actualMemoryInfo.nativeAllocated) / (averageMemoryInfo.counter + 1);
            averageMemoryInfo.totalAllocated = (averageMemoryInfo.totalAllocated * averageMemoryInfo.counter + actualMemoryInfo.totalAllocated) / (averageMemoryInfo.counter + 1);
            averageMemoryInfo.nativeHeap = (averageMemoryInfo.nativeHeap * averageMemoryInfo.counter + actualMemoryInfo.nativeHeap) / (averageMemoryInfo.counter + 1);
            averageMemoryInfo.time = actualMemoryInfo.time;
            // Incremented only after all five fields have used the old count, so every field
            // divides by the same counter + 1.
            averageMemoryInfo.counter++;
        }
    }

    /**
     * One point-in-time reading of memory sizes in bytes, labelled by name; the constructor
     * samples immediately, so creating an instance is the act of measuring.
     */
    public static class MemoryInfo {

        /**
         * Number of samples folded into this snapshot; only updateStatistics advances it, and only
         * for the average snapshot.
         */
        public Long counter;
        public String name;
        public Long vmHeap;
        public Long vmAllocated;
        public Long nativeAllocated;
        public Long totalAllocated;
        public Long nativeHeap;
        public Long maxAvailableVmMemory;
        public Long time;

        public MemoryInfo(String name) {
            this.counter = 1L;
            this.name = name;
            // Resolves to the private instance method below, not the outer static readMemoryUsage,
            // so constructing a snapshot does not touch the statistics.
            readMemoryUsage();
        }

        /**
         * Converts bytes to mebibytes in float before formatting with the prefix: 3145728 bytes
         * gives 3.0.
         */
        private String formatMemoryText(final String prefix, final long memValue) {
            return String.format(StringDecoder.decode(24649), prefix, memValue * 1.0f / 1024.0f / 1024.0f);
        }

        private void readMemoryUsage() {
            try {
                Runtime info = Runtime.getRuntime();
                // Java heap in use is the currently reserved heap minus its free part, while
                // vmHeap is the reserved size itself; totalAllocated adds native allocation to the
                // in-use part.
                long vmAllocated = (info.totalMemory() - info.freeMemory());
                long nativeAllocated = Debug.getNativeHeapAllocatedSize();
                long vmHeap = info.totalMemory();
                long nativeHeap = Debug.getNativeHeapSize();
                long totalAllocated = nativeAllocated + vmAllocated;
                this.vmHeap = vmHeap;
                this.vmAllocated = vmAllocated;
                this.nativeAllocated = nativeAllocated;
                this.totalAllocated = totalAllocated;
                this.nativeHeap = nativeHeap;
                this.time = Calendar.getInstance().getTimeInMillis();

                maxAvailableVmMemory = Runtime.getRuntime().maxMemory();

            } catch (Exception e) {
                // Any exception leaves the byte fields and time null, while name and counter were
                // already set by the constructor.
                e.printStackTrace();
            }
        }

        public String getMaxAvailableVmMemory() {
            return formatMemoryText(StringDecoder.decode(24650), this.maxAvailableVmMemory);
        }

        public Long getNativeAllocated() {
            return nativeAllocated;
        }

        public Long getNativeHeap() {
            return nativeHeap;
        }

        public String getStringOfNativeAllocated() {
            return formatMemoryText(StringDecoder.decode(24651), this.nativeAllocated);
        }

        public String getStringOfNativeHeap() {
            return formatMemoryText(StringDecoder.decode(24652), this.nativeHeap);
        }

        public String getStringOfTotalAllocated() {
            return formatMemoryText(StringDecoder.decode(24653), this.totalAllocated);
        }

        public String getStringOfVmAllocated() {
            return formatMemoryText(StringDecoder.decode(24654), this.vmAllocated);
        }

        public String getStringOfVmHeap() {
            return formatMemoryText(StringDecoder.decode(24655), this.vmHeap);
        }

        public Long getTime() {
            return time;
        }

        public Long getTotalAllocated() {
            return totalAllocated;
        }

        public Long getVmAllocated() {
            return vmAllocated;
        }

        public Long getVmHeap() {
            return vmHeap;
        }

        @Override
        public String toString() {

            String code = StringDecoder.decode(24656);

            // The text starts with, is divided by and ends with the same separator string.
            StringBuilder stringBuilder = StringBuilderFactory.create(code);

            stringBuilder.append(String.format(StringDecoder.decode(24657), name));
            stringBuilder.append(code + getStringOfVmHeap());
            stringBuilder.append(code + getStringOfVmAllocated());
            stringBuilder.append(code + getStringOfNativeAllocated());
            stringBuilder.append(code + getStringOfTotalAllocated());
            stringBuilder.append(code + getStringOfNativeHeap());
            stringBuilder.append(code + getMaxAvailableVmMemory());
            stringBuilder.append(code);

            return stringBuilder.toString();
        }
    }
}
