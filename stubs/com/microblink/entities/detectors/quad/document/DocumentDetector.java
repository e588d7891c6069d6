// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.entities.detectors.quad.document;
public class DocumentDetector {
    public DocumentDetector(com.microblink.entities.detectors.quad.document.DocumentSpecification a0, com.microblink.entities.detectors.quad.document.DocumentSpecification a1) {
    }
    public DocumentDetector(com.microblink.entities.detectors.quad.document.DocumentSpecification a0) {
    }
    public DocumentDetector(com.microblink.entities.detectors.quad.document.DocumentSpecification a0, com.microblink.entities.detectors.quad.document.DocumentSpecification a1, com.microblink.entities.detectors.quad.document.DocumentSpecification a2, com.microblink.entities.detectors.quad.document.DocumentSpecification a3) {
    }
    public DocumentDetector(com.microblink.entities.detectors.quad.document.DocumentSpecification a0, com.microblink.entities.detectors.quad.document.DocumentSpecification a1, com.microblink.entities.detectors.quad.document.DocumentSpecification a2) {
    }
    public DocumentDetector() {
    }
    public void setNumStableDetectionsThreshold(int a0) {
    }
}
