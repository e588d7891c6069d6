// Stand-in for the Microblink SDK (native SDK, served by no registry): only the members that this
// project calls. Asked whether the camera view may follow the device into an orientation.
package com.microblink.view;

import com.microblink.hardware.orientation.Orientation;

public interface OrientationAllowedListener {
    boolean isOrientationAllowed(Orientation orientation);
}
