// Stand-in for the Microblink SDK's scanning UI (native SDK, served by no registry): only the members
// that this project calls. There is no camera or recognition engine here.
package com.microblink.fragment.overlay.components.debug;

import android.app.Activity;
import android.view.ViewGroup;

import com.microblink.metadata.MetadataCallbacks;

/** Shows the engine's debug images; the engine is not here, so there are none. */
public class DebugViewHandler {
    public void initialize(Activity activity, ViewGroup parent, MetadataCallbacks metadataCallbacks) {
    }
}
