package unnamed;

import com.qualevik.dmds.models.DMDSOrientation;
import com.qualevik.dmds.views.DMDSScanView;
import com.microblink.hardware.orientation.Orientation;
import com.microblink.view.OrientationAllowedListener;

public class DmdsOrientationListener implements OrientationAllowedListener {

    public final DMDSScanView view;

    @Override
    public boolean isOrientationAllowed(Orientation orientation) {
        // Upside-down portrait is always refused.
        if (orientation == Orientation.ORIENTATION_PORTRAIT_UPSIDE) {
            return false;
        }

        // When view.f0 is set, every other orientation is refused too, and only a change is
        // reported to f0. Without f0, the rest are allowed.
        if (view.f0 != null) {
            DMDSOrientation cameraOrientation = DMDSOrientation.fromOrientation(view.a0.getCurrentOrientation());

            DMDSOrientation newOrientation = DMDSOrientation.fromOrientation(orientation);

            // if the orientation has changed
            if (cameraOrientation != newOrientation) {
                // notify
                view.f0.orientationAboutToChange(cameraOrientation, newOrientation);
            }

            return false;
        }

        return true;
    }

    public DmdsOrientationListener(DMDSScanView view) {
        this.view = view;
    }

}
