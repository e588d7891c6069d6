/*
 * Measures elapsed time with System.nanoTime: start records the origin and stop the end, so totals
 * are valid only after stop follows start, while current readings measure from start to now.
 */
package com.zennotor.util;

public class Stopwatch {

    public long startTime;
    public long stopTime;

    public static Stopwatch createAndStart(){
        return new Stopwatch().start();
    }

    public long getTotalNanoseconds() {
        return stopTime - startTime;
    }

    public long getTotalMilliseconds(){
        // Integer division truncates, so 1999999 ns gives 1 ms.
        return getTotalNanoseconds() / 1000000L;
    }

    public long getCurrentNanoseconds() {
        return System.nanoTime() - startTime;
    }

    public long getCurrentMiliseconds(){
        return getCurrentNanoseconds() / 1000000L;
    }

    public Stopwatch stop(){
        this.stopTime = System.nanoTime();
        return this;
    }

    public Stopwatch start(){
        this.startTime = System.nanoTime();
        return this;
    }

    public Stopwatch reset(){
        this.stopTime = this.startTime;
        return start();
    }
}
