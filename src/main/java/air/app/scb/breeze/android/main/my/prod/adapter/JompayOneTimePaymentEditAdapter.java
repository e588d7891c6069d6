/*
 * Shows exactly one row, a JomPAY one-time payment edit form whose layout depends on the payment
 * mode given at construction.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import ObfuscatedStrings.StringDecoder;

/**
 * Adapter that renders a single JomPAY one time payment edit form view,
 * chosen by the payment mode.
 */
public class JompayOneTimePaymentEditAdapter extends BaseAdapter {

    public LayoutInflater inflater;

    public String paymentMode;

    /**
     * Class constructor.
     *
     * @param context     {@link Context}
     * @param paymentMode {@link String}
     */
    public JompayOneTimePaymentEditAdapter(Context context, String paymentMode) {
        inflater = LayoutInflater.from(context);
        this.paymentMode = paymentMode;
    }

    @Override
    public int getCount() {
        // A single row, so getView is asked only for position 0.
        return 1;

    }

    @Override
    public Object getItem(int position) {

        // The adapter exposes no backing data item.
        return null;
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The layout is chosen only on first inflation; a recycled view is returned unchanged even
        // if paymentMode has changed since.
        if (null == convertView) {
            if (StringDecoder.decode(23607).equals(paymentMode)) {
                convertView = inflater.inflate(R.layout.jompay_one_time_payment_edit_account, null);
            } else if (StringDecoder.decode(23608).equals(paymentMode)) {
                convertView = inflater.inflate(R.layout.jompay_one_time_payment_edit_card, null);
            }
        }
        return convertView;
    }
}
