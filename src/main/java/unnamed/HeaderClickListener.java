/*
 * Forwards a click on a sticky list header to the adapter's header click listener, if one is set.
 */
package unnamed;

import air.app.scb.breeze.android.main.my.prod.components.mail.listview.StickyListHeadersAdapterWrapper;

import android.view.View;

public class HeaderClickListener implements View.OnClickListener {
    public final StickyListHeadersAdapterWrapper adapter;
    public final int position;

    public HeaderClickListener(StickyListHeadersAdapterWrapper adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.onHeaderClickListener != null) {
            // The header id is read from the delegate at click time for the position captured when
            // this listener was built, not when it was attached.
            long headerId = adapter.delegate.getHeaderId(position);
            adapter.onHeaderClickListener.onHeaderClick(v, position, headerId);
        }
    }
}
