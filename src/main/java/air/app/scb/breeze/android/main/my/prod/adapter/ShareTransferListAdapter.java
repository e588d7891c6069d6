package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.LinkedList;

/**
 * The label/value rows of a transfer receipt that can be shared. With showShare the last row also
 * shows the share-as-PDF strip.
 */
public class ShareTransferListAdapter extends BaseAdapter {

    /** One receipt row: a label and its value. */
    public static class Transfer {
        public final String key;
        public final String value;

        public Transfer(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public final LinkedList<Transfer> transfers;
    public final Context context;
    public final boolean showShare;

    public ShareTransferListAdapter(LinkedList<Transfer> transfers, Context context, boolean showShare) {
        this.transfers = transfers;
        this.context = context;
        this.showShare = showShare;
    }

    @Override
    public int getCount() {
        return transfers == null ? 0 : transfers.size();
    }

    @Override
    public Transfer getItem(int position) {
        return transfers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.share_transfer_items, parent, false);
        }
        Transfer transfer = getItem(position);
        ((TextView) convertView.findViewById(R.id.transfer_key)).setText(transfer.key);
        ((TextView) convertView.findViewById(R.id.transfer_value)).setText(transfer.value);
        convertView.findViewById(R.id.duitnowSharePdf)
                .setVisibility(showShare && position == getCount() - 1 ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
