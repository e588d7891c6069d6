/*
 * Shows an array of strings as single-label rows, one per element, in array order. getView writes
 * the value from getItem into the label, and the Roboto regular face is applied only when a row is
 * first inflated, because a recycled row keeps it. Row identity is simply the position.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class TransferTypeListAdapter extends BaseAdapter {
	public LayoutInflater layoutInflater;
	public Context context;
	public String[] types;

	public static class ViewHolder {
		public TextView label;
	}

	public TransferTypeListAdapter(Context context, String[] types) {

		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		Resources res = context.getResources();
		int[] li = { context.getResources().getColor(2131099908), context.getResources().getColor(2131099909) };

		// The array is kept by reference and must be non-null, because getCount reads its length.
		this.types = types;

	}

	@Override
	public int getCount() {
		return this.types.length;
	}

	@Override
	public String getItem(int position) {

		return types[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// A new row gets its holder and typeface once; a recycled row reuses both through its tag.
		if (convertView == null) {
			convertView = layoutInflater.inflate(2131493009, null);
			holder = new ViewHolder();
			holder.label = (TextView) convertView.findViewById(2131297622);
			holder.label.setTypeface(Utils.getRobotoRegular(context));
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.label.setText(getItem(position));

		return convertView;
	}

}
