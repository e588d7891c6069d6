/*
 * Lists PaymentCodeVO entries, each row showing its payment code and description joined by a
 * decoded separator. Rows are recycled through a PaymentCodeViewHolder.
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

import com.welnozo.breeze.service.module.PaymentCodeVO;

import java.util.ArrayList;

import strings.StringDecoder;

public class PaymentCodeListAdapter extends BaseAdapter{

	public Context context;
	public LayoutInflater inflater;
	/**
	 * Must be non-null, since getCount and getItem use it directly.
	 */
	public ArrayList<PaymentCodeVO> codes;
	
	public static class PaymentCodeViewHolder{
		public TextView text;
	}
	
	public PaymentCodeListAdapter(Context context, ArrayList<PaymentCodeVO> codes){
		this.context = context;
		inflater = LayoutInflater.from(context);
		int pressColor = context.getResources().getColor(R.color.chartapp_items_circle_light_grey);
		int defaultColor = context.getResources().getColor(R.color.chartapp_items_circle_white);
		this.codes = codes;
	}
	
	@Override
	public int getCount() {
		return codes.size();
	}

	@Override
	public PaymentCodeVO getItem(int position) {
		return codes.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PaymentCodeViewHolder holder;
		
		if(convertView == null){
			convertView = inflater.inflate(
					R.layout.chartapp_row_payment_code, null);
			holder = new PaymentCodeViewHolder();
			holder.text = (TextView) convertView.findViewById(R.id.payment_code_text);
			// The typeface is set only when the view is first inflated, because it stays on the
			// view when the view is recycled.
			holder.text.setTypeface(Utils.getRobotoRegular(context));
			convertView.setTag(holder);
		}else{
			holder = (PaymentCodeViewHolder) convertView.getTag();
		}
		
		// With code "A1", description "Bills" and separator S, the row shows "A1" + S + "Bills"; a
		// null field appears as the text "null".
		holder.text.setText(getItem(position).paymentCode+StringDecoder.decode(28814)+getItem(position).description);
		return convertView;
	}

}
