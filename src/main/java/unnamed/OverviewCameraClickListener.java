/*
 * Click handler that dismisses the fragment's dialog, then starts CameraActivity with request code
 * 0 through the fragment, so the result goes to the fragment's onActivityResult.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.CameraActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;

import android.content.Intent;
import android.view.View;

public class OverviewCameraClickListener implements View.OnClickListener {
  public final OverviewFragment fragment;

  public OverviewCameraClickListener(OverviewFragment paramOverviewFragment) {
    this.fragment = paramOverviewFragment;
  }

  public void onClick(View paramView) {
    this.fragment.dialog.dismiss();
    Intent intent = new Intent(this.fragment.getActivity(), CameraActivity.class);
    this.fragment.startActivityForResult(intent, 0);
  }
}
