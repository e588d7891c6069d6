/*
 * Sets fragment.transferListView's height to the sum of its current child row heights, once, after
 * the first layout change of listView.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.fragment.PaymentHistoryDetailsFragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class ListHeightAdjuster implements View.OnLayoutChangeListener {
    public final PaymentHistoryDetailsFragment fragment;
    public final ListView listView;

    public ListHeightAdjuster(PaymentHistoryDetailsFragment fragment, ListView listView) {
        this.fragment = fragment;
        this.listView = listView;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing the listener first makes it run only once; when listView is the list being
        // resized, the layout request below would otherwise trigger it again.
        listView.removeOnLayoutChangeListener(this);

        fragment.handler5.post(new Runnable() {
            @Override
            public void run() {
                int totalHeight = 0;

                // Only child views that exist at this moment are summed; for example, three rows
                // of 100 px give a height of 300 px.
                for (int i = 0; i < fragment.transferListView.getChildCount(); i++) {
                    totalHeight += fragment.transferListView.getChildAt(i).getHeight();
                }

                ViewGroup.LayoutParams params = fragment.transferListView.getLayoutParams();
                params.height = totalHeight;
                fragment.transferListView.setLayoutParams(params);
                fragment.transferListView.requestLayout();
            }
        });
    }
}
