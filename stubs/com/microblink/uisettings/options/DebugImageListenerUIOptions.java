// Stand-in for the Microblink SDK's scanning UI settings (native SDK, served by no registry): only the
// members that this project calls.
package com.microblink.uisettings.options;

import com.microblink.image.DebugImageListener;

public interface DebugImageListenerUIOptions {
    void setDebugImageListener(DebugImageListener debugImageListener);
}
