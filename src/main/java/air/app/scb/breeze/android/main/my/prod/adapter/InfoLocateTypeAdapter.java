/*
 * Shows a fixed list of two types, read from StringDecoder when the adapter is created, with
 * alternating row backgrounds. Rows are recycled through a TypeViewHolder kept as the view tag.
 * Unlike the city and place adapters, it sets no custom typeface on the name text.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ObfuscatedStrings.StringDecoder;

/**
 * 
 *         Adapter class for ATM/ Branch List
 *         which contain list of ATM/ Bank Branches Items
 * 
 **/


public class InfoLocateTypeAdapter extends BaseAdapter{


	public LayoutInflater inflater;
	/**
	 * Holds two entries, so getCount returns 2 and positions 0 and 1 are the only valid ones.
	 */
	public String[] types={StringDecoder.decode(18731), StringDecoder.decode(18732)};
	public int evenRowColor;
	public int oddRowColor;
	/**
	 * Initialization for the inflater and row colors
	 * 
	 * @param context
	 *            Context of activity.
	 * 
	 * */
	public InfoLocateTypeAdapter(Context context)
	{
		inflater=LayoutInflater.from(context);
		// Row colours are resolved once here; the context itself is not kept.
		evenRowColor = context.getResources().getColor(R.color.account_detail_light);
		oddRowColor=context.getResources().getColor(R.color.account_detail_dark);

	}

	@Override
	public int getCount() {
		return types.length;
	}

	@Override
	public Object getItem(int position) {
		return types[position];

	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	public static class TypeViewHolder
	{
		public RelativeLayout rowLayout;
		public TextView nameText;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TypeViewHolder holder;
		if(convertView==null)
		{	
			convertView=inflater.inflate(R.layout.popup_listview_row,null);
			holder=new TypeViewHolder();
			holder.rowLayout=(RelativeLayout)convertView.findViewById(R.id.rowLayout);
			holder.nameText=(TextView)convertView.findViewById(R.id.locationNameText);
			convertView.setTag(holder);
		}
		else
		{
			holder=(TypeViewHolder)convertView.getTag();
		}
		holder.nameText.setText(types[position]);

		// Position 0 gets evenRowColor and position 1 gets oddRowColor.
		if(position%2==0){
			holder.rowLayout.setBackgroundColor(evenRowColor);
		}else{
			holder.rowLayout.setBackgroundColor(oddRowColor);
		}

		return convertView;
	}
}
