package air.app.scb.breeze.android.main.my.prod.fragment;

import static org.junit.Assert.assertArrayEquals;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.ValueCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class InfoWebFragmentTest {

    /** Take photo, then the camera permission is denied: the page's chooser request is still answered. */
    @Test
    public void deniedCameraPermissionAnswersTheChooser() {
        InfoWebFragment fragment = new InfoWebFragment();
        final Uri[][] answer = new Uri[1][];
        fragment.uploadCallback = new ValueCallback<Uri[]>() {
            @Override
            public void onReceiveValue(Uri[] value) {
                answer[0] = value;
            }
        };

        fragment.onRequestPermissionsResult(100, new String[]{"26133"}, new int[]{PackageManager.PERMISSION_DENIED});

        assertArrayEquals(new Uri[]{Uri.EMPTY}, answer[0]);
    }
}
