/*
 * Shows dropdown reference values as rows, each labelled with the item's refValue in Roboto
 * regular. A null list counts as empty, and each inflated row keeps its label view in a
 * TypeViewHolder tag for reuse.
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

import com.welnozo.breeze.service.module.DropdownListValueVO;

import java.util.ArrayList;

public class DocumentTypeListAdapter extends BaseAdapter {

	public Context context;
	public ArrayList<DropdownListValueVO> items;
	public LayoutInflater inflater;

	public DocumentTypeListAdapter(Context context, ArrayList<DropdownListValueVO> items) {
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// Null items gives zero rows, so getView and getItem are never asked for a position in a
		// missing list.
		if(items != null) {
			return items.size();
		}
		else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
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
			convertView = inflater.inflate(R.layout.listitem_document_type, null);
			holder = new TypeViewHolder();
			// In this layout the label lives under valueText, not the labelText id used by the
			// reload-type layout.
			holder.labelText = (TextView) convertView.findViewById(R.id.valueText);
			holder.labelText.setTypeface(Utils.getRobotoRegular(context));
			convertView.setTag(holder);
		}
		else{
			holder = (TypeViewHolder) convertView.getTag();
		}
		// Reads refValue straight from the list rather than through getItem, which would need a
		// cast.
		holder.labelText.setText(items.get(position).refValue);

		return convertView;
	}

	public static class TypeViewHolder {
		public TextView labelText;
	}

}
