/*
 * On click, dismisses the overview fragment's dialog and sends the hosting activity to a new photo
 * gallery fragment.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.activity.BaseActivity;
import air.app.scb.breeze.android.main.my.prod.fragment.OverviewFragment;
import air.app.scb.breeze.android.main.my.prod.fragment.PhotoGalleryFragment;

import android.view.View;

public class PhotoGalleryClickListener implements View.OnClickListener {

    public final OverviewFragment fragment;

    public PhotoGalleryClickListener(OverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dialog.dismiss();
        // A fresh gallery fragment is built on each click. The host activity must be a
        // BaseActivity, or the cast below throws.
        PhotoGalleryFragment cannedListFragment = new PhotoGalleryFragment();
        ((BaseActivity) fragment.getActivity()).navigateToFragment(cannedListFragment);
    }
}
