/*
 * Holds one snapshot of adaptation statistics. It keeps timestamped series of received packets,
 * bandwidth change requests, incoming and outgoing bandwidth estimates, probing, audio and video
 * smoothness, and file-transfer chunk data, plus tuning values copied from an
 * IAdaptationConfiguration. The Date constructor creates an empty linked list for all ten series.
 * The no-argument constructor leaves every list null, so the lists must be assigned before
 * anything appends to them. SetAdditionalFromConfiguration touches only the six tuning fields and
 * can be called before or after the lists are filled.
 */
package com.zennotor.vcc.shared.media.adaptation;

import com.zennotor.vcc.shared.configuration.IAdaptationConfiguration;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class AdaptationStatisticsSummary {
    public List<TimedValue> packetsReceived;
    public List<TimedValue> bandwidthChangeRequests;

    public List<BwEstimate> outgoingBandwidthEst;
    public List<BwEstimate> incomingBandwidthEst;

    public List<TimedValue> probingPacketsReceived;
    public List<ProbingRequest> probingRequests;

    public List<TimedValue> audioSmoothness;
    public List<TimedValue> videoSmoothness;
    public List<TimedValue> fileTransmissionChunkSizeRequests;
    public List<TimedValue> fileTransmissionChunksCompleted;


    /**
     * The tuning values below stay 0 until SetAdditionalFromConfiguration copies them from a
     * configuration.
     */
    public int bandwidthDowngradeReservePercent;
    public int bandwidthStableChangeRateMarginKbps;

    public int downgradeDecisionMaximumWaitMs;
    public int consecutiveDowngradeTimeOutMs;
    public int movingTimeAverageWindowMs;
    public int bandwidthApproximationWindowSize;
    public Date absoluteStartTime;

    public AdaptationStatisticsSummary() {}

    /**
     * Reads each getter on every call, so calling it again overwrites all six fields with the
     * configuration's current values; a null config throws NullPointerException on the first
     * getter.
     */
    public void SetAdditionalFromConfiguration(IAdaptationConfiguration config) {
        this.bandwidthStableChangeRateMarginKbps = config.getBandwidthStableChangeRateMarginKbps();
        this.bandwidthDowngradeReservePercent = config.getBandwidthDowngradeReservePercent();
        this.downgradeDecisionMaximumWaitMs = config.getDowngradeDecisionMaximumWaitMs();
        this.consecutiveDowngradeTimeOutMs = config.getConsecutiveDowngradeTimeOutMs();
        this.movingTimeAverageWindowMs = config.getMovingTimeAverageWindowMs();
        this.bandwidthApproximationWindowSize = config.getBandwidthApproximationWindowSize();
    }

    public AdaptationStatisticsSummary(Date startTime) {
        packetsReceived = new LinkedList<TimedValue>();
        bandwidthChangeRequests = new LinkedList<TimedValue>();
        outgoingBandwidthEst = new LinkedList<BwEstimate>();
        incomingBandwidthEst = new LinkedList<BwEstimate>();
        probingPacketsReceived = new LinkedList<TimedValue>();
        probingRequests = new LinkedList<ProbingRequest>();
        audioSmoothness = new LinkedList<TimedValue>();
        videoSmoothness = new LinkedList<TimedValue>();
        fileTransmissionChunkSizeRequests = new LinkedList<TimedValue>();
        fileTransmissionChunksCompleted = new LinkedList<TimedValue>();
    }

    /**
     * One point of an integer series, pairing a long timestamp with an int value.
     */
    public static class TimedValue {
        public TimedValue(long timeStamp, int value){
            this.timeStamp = timeStamp;
            this.value = value;
        }

        public long timeStamp;
        public int value;
    }

    /**
     * Time span of one probing request with the requested bandwidth in Kbps; the constructor
     * stores requestedBandwidthKbps in the field bandwidthKbps.
     */
    public static class ProbingRequest {
        public ProbingRequest(long timeStart, long timeEnd, double requestedBandwidthKbps){
            this.timeStart = timeStart;
            this.timeEnd = timeEnd;
            this.bandwidthKbps = requestedBandwidthKbps;
        }
        public long timeStart;
        public long timeEnd;
        public double bandwidthKbps;
    }

    /**
     * A bandwidth estimate in Kbps at a timestamp, together with its slope.
     */
    public static class BwEstimate {
        public BwEstimate(long timeStamp, double bwKbps, double slope) {
            this.timeStamp = timeStamp;
            this.bandwidthKbps = bwKbps;
            this.slope = slope;
        }
        public long timeStamp;
        public double bandwidthKbps;
        public double slope;
    }
}
