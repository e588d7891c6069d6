/*
 * Stand-in for the device-profiling (TrustDefender) SDK's TMXEndNotifier (vendor code, served by no
 * registry): told once when a profiling run ends.
 */
package com.dalsalio.TrustDefender;

public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
