/*
 * Estimates incoming bandwidth in kilobits per second from a sliding window of packet sizes. Each
 * estimate also feeds a windowed change approximator, which reports how fast the rate is moving.
 * addPacketInfo records a packet, prunes entries older than the window and recomputes; the getters
 * recompute on demand. All queue access and recomputation run under one lock object, and every
 * recomputation, reads included, adds a sample to the change approximator. Results stay null until
 * at least five seconds have passed since the first packet.
 */
package com.zennotor.vcc.shared.media;

import com.zennotor.vcc.shared.media.adaptation.WindowedBandwidthChangeApproximator;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Class to do approximation of available bandwidth in a packet-based system.
 */
public class BandwidthApproximatorWithQueue {

    public List<ApproximationPacket> packetsQueue = new LinkedList<>();
    public final Object queuesynchronizeder = new Object();

    // Window of how much time is taken into account while measuring incoming stream bandwidth
    public int movingTimeAverageWindowMs;

    public WindowedBandwidthChangeApproximator bandwidthRateChange;

    public Long firstPacketArrival;

    public long startTime;

    /**
     * @param movingTimeAverageWindowMs time window for bandwidth approximation
     */
    public BandwidthApproximatorWithQueue(int movingTimeAverageWindowMs, int approximatorWindowSize) {
        this.movingTimeAverageWindowMs = movingTimeAverageWindowMs;
        this.bandwidthRateChange = new WindowedBandwidthChangeApproximator(approximatorWindowSize);

        startTime = System.currentTimeMillis();
    }

    /**
     * Sums the sizes of packets newer than the window start and divides by the effective window.
     * For example, 128000 bytes in a 2000 ms window gives 128000*8/1024 = 1000 kbit over 2.0 s,
     * which is 500 kbps. Callers must hold the lock.
     */
    private Integer calculateBandwidthNow() {
        if(getWindowMs() == 0) {
            return null;
        }
        long currentTime = System.currentTimeMillis();
        long windowBeggining = currentTime - this.movingTimeAverageWindowMs;
        LinkedList<ApproximationPacket> currentWindowList = new LinkedList<>();

        for (ApproximationPacket oldPacket : packetsQueue) {
            if(oldPacket.timestamp > windowBeggining) {
                currentWindowList.add(oldPacket);
            }
        }

        int windowSize = 0;
        for(ApproximationPacket currentPacket : currentWindowList) {
            windowSize += currentPacket.packetSize;
        }

        int bandwidth = (int) (windowSize * 8.0 / 1024.0 / (getWindowMs() / 1000.0f));

        // The sample is recorded even when null is returned below. It is keyed by seconds since
        // construction, so early samples still shape the change rate.
        bandwidthRateChange.addEstimation((System.currentTimeMillis() - startTime) / 1000.0, bandwidth);

        if (System.currentTimeMillis() - firstPacketArrival < TimeUnit.SECONDS.toMillis(5))
        {
            return null;
        }
        return bandwidth;
    }

    private long getWindowMs() {
        if(firstPacketArrival == null) {
            return 0;
        }

        // Until a full window has passed since the first packet, only the elapsed time is used as
        // the divisor, so early averages are not diluted. For example, 3000 ms elapsed with a
        // 10000 ms window gives 3000.
        long window = Math.min(System.currentTimeMillis() - firstPacketArrival, movingTimeAverageWindowMs);

        // If less than a second return 0 (avoid noises)
        if(window < TimeUnit.SECONDS.toMillis(1)) {
            return 0;
        }

        return window;
    }

    public void addPacketInfo(long timestamp, long packetSize) {
        long now = System.currentTimeMillis();

        synchronized (queuesynchronizeder) {
            if (firstPacketArrival == null) {
                firstPacketArrival = System.currentTimeMillis();
            }
            // Stamped with the wall-clock time of this call, which is the time that pruning and
            // windowing compare against.
            packetsQueue.add(new ApproximationPacket(now, packetSize));

            long windowBeggining = now - movingTimeAverageWindowMs;

            // Remove old packets
            LinkedList<ApproximationPacket> newQueue = new LinkedList<>();
            for (ApproximationPacket oldPacket : this.packetsQueue) {
                if (oldPacket.timestamp >= windowBeggining) {
                    newQueue.add(oldPacket);
                }
            }
            this.packetsQueue = newQueue;

            calculateBandwidthNow();
        }
    }

    public Integer getAverageBandWidthKbps() {
        return getBandWidthKbps();
    }


    /// <summary>
    /// Gets the current bandwidth approximation
    /// </summary>
    public Integer getBandWidthKbps() {
        synchronized (queuesynchronizeder) {
            return calculateBandwidthNow();
        }
    }

    /// <summary>
    /// Gets the change rate of bandwidth
    /// </summary>
    public double getBandwidthChangeRateKbpsPerSecond() {
        synchronized (queuesynchronizeder) {
            calculateBandwidthNow();
        }
        // The rate comes from the approximator after the refresh above has added a fresh sample.
        return bandwidthRateChange.getChangeRateKbpsPerSecond();
    }

    public static class ApproximationPacket {

        public ApproximationPacket(long timestamp, long packetSize) {
            this.timestamp = timestamp;
            this.packetSize = packetSize;
        }

        public final long timestamp;
        public final long packetSize;
    }
}
