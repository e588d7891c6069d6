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

        // When the view has a scan listener, every other orientation is refused too, and only a
        // change is reported to it. Without one, the rest are allowed.
        if (view.scanListener != null) {
            DMDSOrientation cameraOrientation = DMDSOrientation.fromOrientation(view.recognizerRunnerView.getCurrentOrientation());

            DMDSOrientation newOrientation = DMDSOrientation.fromOrientation(orientation);

            // if the orientation has changed
            if (cameraOrientation != newOrientation) {
                // notify
                view.scanListener.orientationAboutToChange(cameraOrientation, newOrientation);
            }

            return false;
        }

        return true;
    }

    public DmdsOrientationListener(DMDSScanView view) {
        this.view = view;
    }

}
