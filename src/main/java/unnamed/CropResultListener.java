/*
 * Finishes the crop screen: on click it captures the cropped part of the image view as a bitmap,
 * saves it to a file and hands that file's path back to the caller as an OK result.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.ImageCropActivity;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.welnozo.breeze.service.utils.BreezeLog;

public class CropResultListener implements View.OnClickListener {
    public final ImageCropActivity activity;

    public CropResultListener(ImageCropActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Bitmap bmp = activity.loadBitmapFromView(activity.imageView, activity.cropTop, activity.cropArea.getHeight());
        String filePath = Utils.saveBitmap(activity.getApplicationContext(), vfhrx.u.a(10600), bmp);
        // The bitmap is recycled once saved, so it must not be used after this line.
        bmp.recycle();

        BreezeLog.d(vfhrx.u.a(10602), vfhrx.u.a(10601) + filePath);

        Intent intent = new Intent();
        intent.putExtra(vfhrx.u.a(10603), filePath);
        activity.setResult(Activity.RESULT_OK, intent);

        activity.finish();
    }
}
