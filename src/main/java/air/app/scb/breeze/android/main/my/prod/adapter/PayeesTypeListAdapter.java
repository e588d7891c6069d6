/*
 * Lists four fixed payee types, each row showing a label from string resources. Position is mapped
 * to a type id through the parallel typeIds array, and getItem resolves the label from
 * labelResIds. Rows are recycled through a TypeViewHolder.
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

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class PayeesTypeListAdapter extends BaseAdapter {

	public Context context;
	public int[]typeIds;
	public int[]labelResIds;
	public LayoutInflater inflater;
	
	public PayeesTypeListAdapter(Context context){
		this.context = context;
		inflater = LayoutInflater.from(context);
		// Order matters: getItemId returns these ids by position, so position 0 gives id 1, 1
		// gives 3, 2 gives 2 and 3 gives 0.
		typeIds = new int[4];
		typeIds[0] = 1;
		typeIds[1] = 3;
		typeIds[2] = 2;
		typeIds[3] = 0;
		
		// Parallel to typeIds; index i here labels the row whose id is typeIds[i].
		labelResIds = new int[4];
		labelResIds[0] = R.string.payment_payees_add_type_prepaid;
		labelResIds[1] = R.string.payment_payees_add_type_emailbill;
		labelResIds[2] = R.string.payment_payees_add_type_schedule_payment;
		labelResIds[3] = R.string.payment_payees_add_type_branchcounter;
	}
	
	@Override
	public int getCount() {
		return typeIds.length;
	}

	@Override
	public Object getItem(int position) {
		// The string is looked up from resources on every call, so it follows the current locale.
		return context.getResources().getString(labelResIds[position]);
	}

	@Override
	public long getItemId(int position) {
		return typeIds[position]; 
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TypeViewHolder holder;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.chartapp_row_payee_type, null);
			holder = new TypeViewHolder();
			holder.label = (TextView)convertView.findViewById(R.id.row_payee_type_text);
			holder.icon = (ImageView)StringBuilderFactory.prepareAndFindView(context, holder.label, convertView, R.id.row_payee_type_icon);
			convertView.setTag(holder);
		}else{
			holder = (TypeViewHolder)convertView.getTag();
		}
		String label = (String) getItem(position);
		holder.label.setText(label);
		// The icon is made visible only when the label text equals this decoded constant.
		if(label.equals(StringDecoder.decode(28679))){
			holder.icon.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
	
	public static class TypeViewHolder{
		public TextView label;
		public ImageView icon;
	}
}
