/*
 * Shows one merchant name per list row from the MerchantVO list passed to the constructor. That
 * list is held by reference, not copied, so later changes to it appear once the adapter is told
 * its data changed. Rows are recycled through a MerchantViewHolder kept in each view's tag.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnozo.breeze.service.module.MerchantVO;

import java.util.ArrayList;

public class MerchantListAdapter extends BaseAdapter {

    public LayoutInflater inflater;
    public ArrayList<MerchantVO> merchants;

    public MerchantListAdapter(Context context, ArrayList<MerchantVO> merchantVOs) {
        inflater = LayoutInflater.from(context);
        merchants = merchantVOs;
    }

    @Override
    public int getCount() {
        return merchants.size();
    }

    @Override
    public MerchantVO getItem(int pos) {
        return merchants.get(pos);
    }

    @Override
    public long getItemId(int pos) {
        return pos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MerchantViewHolder holder;

        if (convertView == null) {
            // Inflated without a parent, so the layout parameters of the row's root are not
            // resolved against the list.
            convertView = inflater.inflate(
                    R.layout.list_item_merchants_name, null);
            holder = new MerchantViewHolder();
            holder.nameView = (TextView) convertView
                    .findViewById(R.id.merchants_name_view);
            convertView.setTag(holder);
        } else {
            holder = (MerchantViewHolder) convertView.getTag();
        }

        // getItem returns the same list entry, so the row shows that merchant's merchantName
        // field.
        holder.nameView.setText(getItem(position).merchantName);

        return convertView;
    }

    public static class MerchantViewHolder {
    	public TextView nameView;
    }

}
