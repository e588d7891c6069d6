/*
 * Binds reference data entries to rows labelled with their refValue, through the reload-type
 * layout and a Roboto regular label. A null list yields zero rows, and each inflated row caches
 * its label in a TypeViewHolder set as the view tag.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welnozo.breeze.service.module.ReferenceDataVO;

import java.util.ArrayList;

public class EmailSubjectAdapter extends BaseAdapter {
	
	/**
	 * Used only to build the inflater and to load the typeface.
	 */
	public Activity activity;
	public ArrayList<ReferenceDataVO> items;
	public LayoutInflater inflater;
	
	public EmailSubjectAdapter(Activity activity, ArrayList<ReferenceDataVO> items) {
		this.activity = activity;
		this.items = items;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getCount() {
		// Null items means no rows rather than an exception.
		if(items != null) {
			return items.size();
		}
		else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		// No range check; positions must stay below getCount.
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TypeViewHolder holder;
		if(convertView==null){
			convertView = inflater.inflate(R.layout.listitem_reload_type, null);
			holder = new TypeViewHolder();
			holder.labelText = (TextView) convertView.findViewById(R.id.labelText);
			// Set once at inflation; recycled rows keep the typeface they already have.
			holder.labelText.setTypeface(Utils.getRobotoRegular(activity));
			convertView.setTag(holder);
		}
		else{
			holder = (TypeViewHolder) convertView.getTag();
		}
		// Only refValue is shown; the list is indexed directly without a cast.
		holder.labelText.setText(items.get(position).refValue);

		return convertView;
	}

	public static class TypeViewHolder {
		public TextView labelText;
	}
}
