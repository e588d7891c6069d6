package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.ImagePreviewActivity;

import android.app.Activity;
import android.view.View;

/** Cancel on the image preview screen: closes it with RESULT_CANCELED. */
public class CancelImagePreviewClickListener implements View.OnClickListener {
    public final ImagePreviewActivity activity;

    public CancelImagePreviewClickListener(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
