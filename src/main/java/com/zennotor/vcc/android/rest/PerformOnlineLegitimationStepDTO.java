/*
 * Carries the one step to perform, as an OnlineLegitimationStepType, which is null until setStep.
 * toString appends that step between two pieces from StringDecoder.decode keys 22789 and 22790.
 */
package com.zennotor.vcc.android.rest;

import unnamed.StringBuilderFactory;

import ObfuscatedStrings.StringDecoder;

public class PerformOnlineLegitimationStepDTO {

    public OnlineLegitimationStepType Step;

    public OnlineLegitimationStepType getStep() {
        return Step;
    }

    public void setStep(OnlineLegitimationStepType step) {
        Step = step;
    }

    @Override
    public String toString() {
        return StringBuilderFactory.newBuilder(StringDecoder.decode(22789)).append(Step)
                .append(StringDecoder.decode(22790)).toString();
    }
}
