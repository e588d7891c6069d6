package air.app.scb.breeze.android.main.my.prod;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.LayoutInflater;

import air.app.scb.breeze.android.main.my.prod.databinding.ActivityImagePreviewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's resources as the code reaches them: a view binding inflates its layout by number and binds every view. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class AppResourcesTest {

    @Test
    public void imagePreviewBindingFindsItsViewsInTheLayoutItInflatesByNumber() {
        // inflate(2131492903) is R.layout.activity_image_preview; bind() throws if a view is missing or of another class
        ActivityImagePreviewBinding binding =
                ActivityImagePreviewBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertSame(binding.rootView, binding.getRoot());
        assertSame(binding.ivPreview, binding.getRoot().findViewById(R.id.iv_preview));
    }
}
