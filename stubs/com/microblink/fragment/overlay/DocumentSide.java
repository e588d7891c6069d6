// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls. There is no camera or recognition engine here.
package com.microblink.fragment.overlay;

public enum DocumentSide {
    FIRST_SIDE,
    SECOND_SIDE
}
