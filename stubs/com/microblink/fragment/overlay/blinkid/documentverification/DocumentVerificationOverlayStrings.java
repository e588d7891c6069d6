// Stand-in for the Microblink SDK's scanning UI settings (native SDK, served by no registry): only the
// members that this project calls.
package com.microblink.fragment.overlay.blinkid.documentverification;

/** Texts of the document-verification overlay. */
public class DocumentVerificationOverlayStrings {
}
