// Stand-in for the Microblink SDK's scanning UI and engine callbacks (native SDK, served by no registry):
// only the members that this project calls. There is no camera or recognition engine here.
package com.microblink.image.highres;

/** A full-resolution camera frame taken when a scan succeeded. */
public class HighResImageWrapper {
}
