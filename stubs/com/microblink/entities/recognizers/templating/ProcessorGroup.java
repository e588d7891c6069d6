// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. A group of processors run on one dewarped area of a detected document; the
// engine that runs them is not here.
package com.microblink.entities.recognizers.templating;

import com.microblink.entities.processors.Processor;

public class ProcessorGroup {
    private final Processor[] processors;

    public ProcessorGroup(com.microblink.geometry.Rectangle location,
                          com.microblink.entities.recognizers.templating.dewarpPolicies.DPIBasedDewarpPolicy dewarpPolicy,
                          Processor... processors) {
        this.processors = processors;
    }

    public ProcessorGroup() {
        this.processors = new Processor[0];
    }

    public Processor[] getProcessors() {
        return processors;
    }
}
