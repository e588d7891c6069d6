// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. Holds the processor groups of one document class; the engine that runs them
// is not here.
package com.microblink.entities.recognizers.templating;

public class TemplatingClass {
    private ProcessorGroup[] classificationProcessorGroups;
    private ProcessorGroup[] nonClassificationProcessorGroups;

    public void setClassificationProcessorGroups(ProcessorGroup... groups) {
        classificationProcessorGroups = groups;
    }

    public ProcessorGroup[] getClassificationProcessorGroups() {
        return classificationProcessorGroups;
    }

    public ProcessorGroup[] getNonClassificationProcessorGroups() {
        return nonClassificationProcessorGroups;
    }
}
