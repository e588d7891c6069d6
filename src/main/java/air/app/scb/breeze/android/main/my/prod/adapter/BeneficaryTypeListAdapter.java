/*
 * Shows an array of strings as single-label rows in the Roboto regular typeface, reusing rows
 * through a TypeViewHolder stored as the view tag.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class BeneficaryTypeListAdapter extends BaseAdapter {

	public Context context;
	public String[] types;
	public LayoutInflater inflater;

	public BeneficaryTypeListAdapter(Context context, String[] types) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		context.getResources();
		context.getResources().getColor(R.color.deepbluegrade);
		context.getResources().getColor(R.color.mediumgrey);
		this.types = types;
	}
	
	@Override
	public int getCount() {
		// A null array throws; an empty one gives no rows.
		return types.length;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TypeViewHolder holder;
		if(convertView==null){
			convertView = inflater.inflate(R.layout.listitem_reload_type, null);
			holder = new TypeViewHolder();
			holder.labelText = (TextView) convertView.findViewById(R.id.labelText);
			// The typeface is set only when a row is inflated, and recycled rows keep it.
			holder.labelText.setTypeface(Utils.getRobotoRegular(context));
			convertView.setTag(holder);
		}
		else{
			holder = (TypeViewHolder) convertView.getTag();
		}
		holder.labelText.setText(getItem(position));

		return convertView;
	}

	@Override
	public String getItem(int position) {
		// The position indexes the array directly, so it must be below types.length.
		return types[position];
	}

	public static class TypeViewHolder {
		public TextView labelText;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
