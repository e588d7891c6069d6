package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.ImageCropActivity;

import android.app.Activity;
import android.view.View;

/** Cancel on the image crop screen: closes it with RESULT_CANCELED. */
public class CropCancelListener implements View.OnClickListener {
    public final ImageCropActivity activity;

    public CropCancelListener(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
