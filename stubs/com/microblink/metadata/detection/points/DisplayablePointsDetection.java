// Stand-in for the Microblink SDK's scanning UI and engine callbacks (native SDK, served by no registry):
// only the members that this project calls. There is no camera or recognition engine here.
package com.microblink.metadata.detection.points;

/** Points of interest (e.g. read characters) the engine found in a frame, in view coordinates. */
public class DisplayablePointsDetection {
}
