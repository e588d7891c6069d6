/*
 * Lists payee payment types by their payeePaymentTypeDesc text, one TextView row per array entry,
 * and recycles rows through a PayeeTypeViewHolder. getView reads the text through getItem, so both
 * follow the array passed to the constructor, which is kept by reference.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnozo.breeze.service.module.CommonPaymentPayeeTypeVO;

public class PayeePaymentTypeListAdapter extends BaseAdapter {

    public Context mContext;

    public LayoutInflater mInflater;

    /**
     * Must not be null, since getCount reads its length directly.
     */
    public CommonPaymentPayeeTypeVO[] payeeTypes;

    public PayeePaymentTypeListAdapter(Context context, CommonPaymentPayeeTypeVO[] _payeeTypes) {
        mContext = context;
        mInflater = LayoutInflater.from(context);

        Resources resource = context.getResources();

        resource.getColor(2131099908);
        resource.getColor(2131099909);

        payeeTypes = _payeeTypes;

    }

    public int getCount() {
        return payeeTypes.length;
    }

    /**
     * Returns the description text rather than the VO, so callers get a String for the position.
     */
    public String getItem(int position) {
        return payeeTypes[position].payeePaymentTypeDesc;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        PayeeTypeViewHolder holder;

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_payee_select_type, null);
            holder = new PayeeTypeViewHolder();
            holder.label = (TextView) convertView.findViewById(R.id.list_payee_type_label);
            // The typeface is applied once at inflation and recycled rows keep it, so only the
            // text changes on each bind.
            holder.label.setTypeface(Utils.getRobotoRegular(mContext));

            convertView.setTag(holder);
        } else {
            holder = (PayeeTypeViewHolder) convertView.getTag();
        }

        holder.label.setText(getItem(position));

        return convertView;
    }

    public static class PayeeTypeViewHolder {

        public TextView label;

    }
}
