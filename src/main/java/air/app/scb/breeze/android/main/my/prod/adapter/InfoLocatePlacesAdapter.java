/*
 * Feeds a list of place names to a list view, one row per string, with row backgrounds alternating
 * between two colours by position. Rows are recycled through a PlaceViewHolder stored as the view
 * tag. The view lookups and typeface setup therefore run only when a row is first inflated.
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
 *         which contain list of places
 * 
 **/


public class InfoLocatePlacesAdapter extends BaseAdapter {

	public LayoutInflater inflater;
	public int evenRowColor;
	public int oddRowColor;
	public Context context;
	public ArrayList<String> places;

	/**
	 * Initialization for the inflater, row colors and place list
	 * 
	 * @param context
	 *            Context of activity.
	 * @param places
	 *            list of place names.
	 * */

	public InfoLocatePlacesAdapter(Context context, ArrayList<String> places) {
		inflater = LayoutInflater.from(context);
		evenRowColor = context.getResources().getColor(
				R.color.account_detail_light);
		oddRowColor = context.getResources().getColor(
				R.color.account_detail_dark);
		this.context = context;
		this.places = places;
	}

	@Override
	public int getCount() {
		// There is no null check, so the places list must be non-null before the list asks for its
		// count.
		return places.size();
	}

	@Override
	public Object getItem(int position) {
		return places.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public static class PlaceViewHolder {
		public RelativeLayout rowLayout;
		public TextView nameText;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PlaceViewHolder holder;
		if (convertView == null) {
			// Inflated without a parent, from the same row layout the city and type adapters use.
			convertView = inflater.inflate(R.layout.popup_listview_row, null);
			holder = new PlaceViewHolder();
			holder.rowLayout = (RelativeLayout) convertView.findViewById(R.id.rowLayout);
			holder.nameText = (TextView) convertView.findViewById(R.id.locationNameText);
			holder.nameText.setTypeface(Utils.getRobotoRegular(context));
			convertView.setTag(holder);
		} else {
			holder = (PlaceViewHolder) convertView.getTag();
		}

		// Set on every bind, new or recycled, so a reused row never keeps an old name.
		holder.nameText.setText(places.get(position).toString());
		// The colour is reapplied on every bind because a recycled row may come from the other
		// parity. A view first used at position 1 and reused at position 4 switches from dark to
		// light.
		if(position % 2==0){
			holder.rowLayout.setBackgroundColor(evenRowColor);
		}else{
			holder.rowLayout.setBackgroundColor(oddRowColor);
		}

		return convertView;
	}

}
