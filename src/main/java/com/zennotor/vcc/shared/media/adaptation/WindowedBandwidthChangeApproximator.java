/*
 * Estimates how fast bandwidth is changing by fitting a least-squares line to the most recent
 * windowSize samples of (seconds from start, bandwidth). addEstimation keeps a FIFO queue in step
 * with the approximator: once the window is full, the oldest sample leaves both before the new one
 * enters. getChangeRateKbpsPerSecond reads the fitted A coefficient.
 */
package com.zennotor.vcc.shared.media.adaptation;

import com.zennotor.vcc.shared.common.LeastSquaresLinearApproximator;

import java.util.LinkedList;

public class WindowedBandwidthChangeApproximator {
    public static class Estimation {
        private Estimation(double secondsFromStart, int bandwidth) {
            this.secondsFromStart = secondsFromStart;
            this.bandwidth = bandwidth;
        }

        public double secondsFromStart;
        public int bandwidth;
    }

    public LeastSquaresLinearApproximator ols;
    public LinkedList<Estimation> estimationQueue;
    public int windowSize;

    public WindowedBandwidthChangeApproximator(int windowSize){
        ols = new LeastSquaresLinearApproximator();
        this.windowSize = windowSize;
        estimationQueue = new LinkedList<Estimation>();
    }

    public void addEstimation(double secondsFromStart, int bandwidth){
        // With windowSize 3 and three queued samples, 3 > 2 holds, so the oldest sample is evicted
        // first and the window never holds more than three.
        if(estimationQueue.size() > (windowSize - 1)){
            Estimation estimation = estimationQueue.removeFirst();
            // The evicted sample must also be removed from the approximator, or the fit would keep
            // counting it after it left the queue.
            ols.removeMeasurement(estimation.secondsFromStart, estimation.bandwidth, false);
        }

        estimationQueue.addLast(new Estimation(secondsFromStart, bandwidth));
        ols.addMeasurement(secondsFromStart, bandwidth);
    }

    /**
     * @return Kbps per second
     * */
    public double getChangeRateKbpsPerSecond(){
        return ols.getACoefficient();
    }
}
