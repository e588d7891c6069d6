package air.app.scb.breeze.android.main.my.prod.components.mail.listview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

/** A list adapter whose rows fall in groups; each group has a header view and an id. */
public interface StickyListHeadersAdapter extends ListAdapter {
    View getHeaderView(int position, View convertView, ViewGroup parent);

    long getHeaderId(int position);
}
