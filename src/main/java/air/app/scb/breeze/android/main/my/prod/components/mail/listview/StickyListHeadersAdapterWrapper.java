package air.app.scb.breeze.android.main.my.prod.components.mail.listview;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import unnamed.HeaderClickListener;

/**
 * Shows the delegate's rows with the group header above the first row of each group. Positions
 * and items are the delegate's own.
 */
public class StickyListHeadersAdapterWrapper extends BaseAdapter {
    public final Context context;
    public final StickyListHeadersAdapter delegate;
    public StickyHeadersListView.OnHeaderClickListener onHeaderClickListener;

    public StickyListHeadersAdapterWrapper(Context context, StickyListHeadersAdapter delegate) {
        this.context = context;
        this.delegate = delegate;
        delegate.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    /** The first row of the list, or one whose group differs from the row before it. */
    public boolean startsGroup(int position) {
        return position == 0 || delegate.getHeaderId(position) != delegate.getHeaderId(position - 1);
    }

    @Override
    public int getCount() {
        return delegate.getCount();
    }

    @Override
    public Object getItem(int position) {
        return delegate.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return delegate.getItemId(position);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return delegate.areAllItemsEnabled();
    }

    @Override
    public boolean isEnabled(int position) {
        return delegate.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        if (startsGroup(position)) {
            View header = delegate.getHeaderView(position, null, row);
            header.setOnClickListener(new HeaderClickListener(this, position));
            row.addView(header);
        }
        row.addView(delegate.getView(position, null, row));
        return row;
    }
}
