// Stand-in for the Microblink SDK's scanning UI settings (native SDK, served by no registry): only the
// members that this project calls.
package com.microblink.activity;

import android.app.Activity;

/** The SDK's scanning activity; it has no camera or engine here and is in no manifest. */
public class DocumentCaptureActivity extends Activity {
}
