/*
 * Feeds a plain list of city names to a list view, one row per string, with row backgrounds
 * alternating between two colours by position. Each getView call inflates a new row instead of
 * reusing one. The holder only carries the views and the position within that call.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 
 *         Adapter class for ATM/ Branches
 *         which contain list of cities
 * 
 **/


public class InfoLocateCitiesAdapter extends BaseAdapter {

	public LayoutInflater inflater;
	public int evenRowColor;
	public int oddRowColor;
	public Context context;
	public ArrayList<String> cities;

	/**
	 * Initialization for the inflater, row colors and city list
	 * 
	 * @param context
	 *            Context of activity.
	 * @param cities
	 *            list of city names.
	 * */

	public InfoLocateCitiesAdapter(Context context, ArrayList<String> cities) {
		inflater = LayoutInflater.from(context);
		// Both colours are resolved once from the context's resources and reused for every row.
		evenRowColor = context.getResources().getColor(
				R.color.account_detail_light);
		oddRowColor = context.getResources().getColor(
				R.color.account_detail_dark);
		this.context = context;
		this.cities = cities;
	}

	@Override
	public int getCount() {
		// A null list gives zero rows.
		if (cities != null) {
			return cities.size();
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return cities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static class CityViewHolder {
		public RelativeLayout rowLayout;
		public TextView nameText;
		public int position;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CityViewHolder holder = new CityViewHolder();
		// convertView is always replaced, so a recycled view is discarded and every call inflates
		// a new row.
		convertView = inflater.inflate(R.layout.popup_listview_row, null);
		holder.rowLayout = (RelativeLayout) convertView.findViewById(R.id.rowLayout);
		holder.nameText = (TextView) convertView.findViewById(R.id.locationNameText);
		holder.nameText.setTypeface(Utils.getRobotoRegular(context));
		holder.position = position;
		convertView.setTag(holder);

		// Reads back the holder that was just stored, so holder does not change.
		holder = (CityViewHolder) convertView.getTag();

		// Uses the position stored in the holder, which equals the position argument here.
		String pp = cities.get(holder.position).toString();
		holder.nameText.setText(pp);
        // Even positions take evenRowColor and odd ones oddRowColor, so rows 0, 1 and 2 get light,
        // dark and light.
        if(position % 2==0){
			holder.rowLayout.setBackgroundColor(evenRowColor);
		}else{
			holder.rowLayout.setBackgroundColor(oddRowColor);
		}
		return convertView;
	}

}
