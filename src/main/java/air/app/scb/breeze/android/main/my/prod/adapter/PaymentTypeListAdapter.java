/*
 * Lists ReferenceDataVO items by their refValue text, one row each. Rows are recycled through a
 * PaymentTypeViewHolder whose icon is hidden when the row is created.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welnozo.breeze.service.module.ReferenceDataVO;

import java.util.LinkedList;

public class PaymentTypeListAdapter extends BaseAdapter{

	public LayoutInflater inflater;
	/**
	 * Must be non-null, since getCount and getItem use it directly.
	 */
	public LinkedList<ReferenceDataVO> items;
	
	public static class PaymentTypeViewHolder{
		public TextView label;
		public ImageView icon;
	}
	
	public PaymentTypeListAdapter(Context context, LinkedList<ReferenceDataVO> items){
		inflater = LayoutInflater.from(context);
		this.items = items;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public ReferenceDataVO getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PaymentTypeViewHolder holder;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.chartapp_row_payment_type, null);
			holder = new PaymentTypeViewHolder();
			holder.label = (TextView) convertView.findViewById(R.id.row_payee_type_text);
			holder.icon = (ImageView) convertView.findViewById(R.id.row_payment_type_icon);
			// Hidden only when the view is inflated; recycled rows keep it GONE because getView
			// never changes it again.
			holder.icon.setVisibility(View.GONE);
			convertView.setTag(holder);
		}else{
			holder = (PaymentTypeViewHolder) convertView.getTag();
		}
		// Row text comes from refValue alone, and position doubles as the item id.
		holder.label.setText(getItem(position).refValue);
		return convertView;
	}

}
