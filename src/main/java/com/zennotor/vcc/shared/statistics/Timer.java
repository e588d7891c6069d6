package com.zennotor.vcc.shared.statistics;

import java.util.TimerTask;

/**
 * Runs an action every interval milliseconds between start() and stop().
 */
public class Timer {
    public final int intervalMillis;
    public final Runnable action;
    public java.util.Timer timer;

    public Timer(int intervalMillis, Runnable action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    public synchronized void start() {
        stop();
        timer = new java.util.Timer(true);
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                action.run();
            }
        }, intervalMillis, intervalMillis);
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
