package air.app.scb.breeze.android.main.my.prod.components.mail.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/** A ListView for a StickyListHeadersAdapter: each group of rows starts with its header. */
public class StickyHeadersListView extends ListView {

    public interface OnHeaderClickListener {
        void onHeaderClick(View header, int itemPosition, long headerId);
    }

    public StickyHeadersListView(Context context) {
        super(context);
    }

    public StickyHeadersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeadersListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(StickyListHeadersAdapter adapter) {
        super.setAdapter(new StickyListHeadersAdapterWrapper(getContext(), adapter));
    }
}
