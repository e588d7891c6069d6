/*
 * Shows the same transaction rows as PaymentListAdapter but without date header rows. It replaces
 * initListData so that rows holds only TransactionViewData entries. It also binds every row with
 * its own holder type. The superclass constructor sorts the transactions and calls the overridden
 * initListData, so the colors and inflater it sets are ready before any row is built.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnorel.customtextview.CurrencyTextView;
import com.welnozo.breeze.service.module.Transaction;

import java.util.ArrayList;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class PaymentByDayListAdapter extends PaymentListAdapter {

	public static class PaymentByDayViewHolder{
		public TextView description;
		public TextView destination;
		public CurrencyTextView amount;
	}
	
	public PaymentByDayListAdapter(Context context, ArrayList<Transaction> transactions, Object dataOwner){
		super(context, transactions, dataOwner);
	}
	
	@Override
	public int getViewTypeCount() {
		// Two view types are declared, and they are assigned by position parity rather than by row
		// content.
		return 2;
	}
	
	@Override
	public int getItemViewType(int position) {
		// Odd positions report type 0 and even positions type 1, so position 3 gives 0 and
		// position 4 gives 1.
		if(position % 2 == 1){
			return 0;
		}
		return 1;
	}
	
	@Override
	public void initListData(Object dataOwner) {
		if(this.transactions == null) return;
		String lastDate = null;
		for(int i=0; i<transactions.size(); i++){
			String date = transactions.get(i).getDateString();
			if(lastDate != null && lastDate.equalsIgnoreCase(date)){
				addTransactionToListData(transactions.get(i), dataOwner);
			}else{
				addTransactionToListData(transactions.get(i), dataOwner);
				lastDate = date;
			}
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PaymentByDayViewHolder viewHolder;
		// Checking the tag type, and not only null, avoids casting a recycled view whose tag is
		// some other holder.
		if(convertView != null && convertView.getTag() instanceof PaymentByDayViewHolder){
			viewHolder = (PaymentByDayViewHolder) convertView.getTag();
		}else{
			convertView = inflater.inflate(R.layout.chartapp_row_payment_order_day, null);
			viewHolder = new PaymentByDayViewHolder();
			viewHolder.description = (TextView) convertView.findViewById(R.id.payment_desc);
			viewHolder.destination = (TextView) StringBuilderFactory.prepareAndFindView(context, viewHolder.description, convertView, R.id.payment_destination);
			viewHolder.amount = (CurrencyTextView) StringBuilderFactory.prepareAndFindView(context, viewHolder.destination, convertView, R.id.payment_amount);
			convertView.setTag(viewHolder);
		}
		// The cast holds because this initListData adds no String date rows.
		TransactionViewData rowData = (TransactionViewData) getItem(position);
		
		viewHolder.description.setText(rowData.transactionDesc);
		viewHolder.description.setTypeface(Utils.getRobotoBold(context));
		
		viewHolder.destination.setText(rowData.transactionDest);
		viewHolder.destination.setTypeface(Utils.getRobotoBold(context));
		
		String tmpAmount = rowData.transactionAmount;
		// A missing amount is replaced by a decoded default string, which must parse as a number;
		// any non-numeric text makes parseDouble throw NumberFormatException.
		if(rowData.transactionAmount == null) tmpAmount = StringDecoder.decode(37112);
		double amount = Double.parseDouble(tmpAmount);
		
		viewHolder.amount.setCurrencyAmount(rowData.transactionCurrency, amount);
		viewHolder.amount.setTextColor(rowData.transactionAmountColor);
		
		viewHolder.amount.setTypeface(Utils.getRobotoBold(context));
		
		return convertView;
	}
}
