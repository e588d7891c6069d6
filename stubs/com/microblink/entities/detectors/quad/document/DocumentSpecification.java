// Stand-in for the Microblink recognition engine (native SDK, served by no registry): only the members
// that this project calls. The engine is not here; what it would have read stays empty.
package com.microblink.entities.detectors.quad.document;
public class DocumentSpecification {
    public DocumentSpecification(double a0, double a1) {
    }
    public DocumentSpecification() {
    }
    public static com.microblink.entities.detectors.quad.document.DocumentSpecification createFromPreset(DocumentSpecificationPreset a0) {
        return null;
    }
    public void setLandscapeScale(double a0, double a1) {
    }
    public void setPortraitScale(double a0, double a1) {
    }
    public void setLandscapeScale(int a0, double a1) {
    }
    public void setPortraitScale(int a0, double a1) {
    }
    public void setLandscapeScale(float a0, double a1) {
    }
    public void setPortraitScale(float a0, double a1) {
    }
}
