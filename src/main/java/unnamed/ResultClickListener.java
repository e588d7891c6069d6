/*
 * Returns a string to whatever started ImagePreviewActivity. A click puts the string in a result
 * Intent under the StringDecoder.decode(10696) key, sets RESULT_OK and finishes the activity.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.ImagePreviewActivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import strings.StringDecoder;

public class ResultClickListener implements View.OnClickListener {

    public final ImagePreviewActivity activity;
    public final String result;

    public ResultClickListener(ImagePreviewActivity activity, String result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(10696), result);
        // setResult comes before finish so that the result is delivered along with the closing
        // activity.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
