// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.entities.recognizers.templating;
public class ProcessorGroup {
    public ProcessorGroup(com.microblink.geometry.Rectangle a0, com.microblink.entities.recognizers.templating.dewarpPolicies.DPIBasedDewarpPolicy a1, com.microblink.entities.processors.imageReturn.ImageReturnProcessor a2) {
    }
    public ProcessorGroup() {
    }
    public String getProcessors() {
        return null;
    }
}
