/*
 * Turns a list of instalments into a flat row list: each run of entries sharing a date string is
 * preceded by that date as a String header, followed by one ViewData per instalment. The
 * constructor sorts the caller's list in place with InstalmentVOComparator and builds the rows
 * once, so later changes to installments are not shown. getView picks the layout from the class of
 * the row object.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.InstalmentVOComparator;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnorel.customtextview.CurrencyTextView;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.module.InstallmentVO;

import java.util.ArrayList;
import java.util.Collections;

import vfhrx.u;

public class CardInstalmentListAdapter  extends BaseAdapter{
	
	public class ViewData {
		public String transactionMainName;
		public String transactionAmount;
		public String transactionCurrency;
		public int transactionAmountColor;
		public Object viewDateObj;
	}

	public ArrayList<InstallmentVO> installments;
	public ArrayList<Object> rows = new ArrayList<Object>();
	public LayoutInflater inflater;
	
	public Context context;
	
	/**
	 * Resolved once in the constructor. An outstanding amount above zero takes debitColor; zero or
	 * less takes creditColor.
	 */
	public int creditColor, debitColor;  

	public CardInstalmentListAdapter(Context context, ArrayList<InstallmentVO> installments) {
		Collections.sort(installments, new InstalmentVOComparator());
		this.context = context;
		this.installments = installments;
		this.inflater = (LayoutInflater)context.getSystemService(u.a(39871));
		
		creditColor = context.getResources().getColor(R.color.value_credit);
		debitColor = context.getResources().getColor(R.color.charcoalgrey);

		if (this.installments != null) {
			String tempDate = null;
			for (int i = 0; i < this.installments.size(); i++) {
				InstallmentVO trans = this.installments.get(i);
				String transactionDate = trans.getDateString();
				// Each date is compared case-insensitively only with the previous header, so equal
				// dates that are not adjacent after sorting get separate headers. Example: dates
				// D1, D1, D2 produce the rows D1, row, row, D2, row.
				if(tempDate != null && tempDate.equalsIgnoreCase(transactionDate) == true) {
					addRow(trans);
				} 
				else {
					rows.add(transactionDate);
					addRow(trans);

					tempDate = transactionDate;					
				}
			}
		}
	}
	
	public final void addRow(InstallmentVO trans) {
		ViewData viewTrans = new ViewData();
		viewTrans.transactionMainName = trans.productName;
		viewTrans.transactionAmount = trans.outstandingAmount;
		viewTrans.transactionCurrency = getCurrency();
		viewTrans.viewDateObj = trans;

		// The amount string must parse as a double; null or non-numeric text throws and stops
		// construction.
		if(Double.parseDouble(trans.outstandingAmount) > 0) {
			viewTrans.transactionAmountColor = debitColor;
		} else {
			viewTrans.transactionAmountColor = creditColor;
		}

		rows.add(viewTrans);		
	}


	public final String getCurrency() {
		// Every row uses the single configured currency code, not one per instalment.
		return  Config.getInstance().CURRENCY_CODE;
	}


	@Override
	public int getCount() {
		return rows.size();
	}

	@Override
	public Object getItem(int position) {
		return rows.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Both row kinds below inflate a new view rather than reusing convertView, since headers
		// and instalment rows use different layouts.
		View view = convertView;

		Object rowObject = getItem(position);
		
		if(rowObject instanceof String) {
			view = inflater.inflate(R.layout.listview_field_seperator, null);
			TextView textTitle = (TextView) view.findViewById(R.id.textTitle);
    		textTitle.setText(rowObject.toString());
		} else if(rowObject instanceof ViewData) {
			ViewData data = (ViewData) rowObject;
			view = inflater.inflate(R.layout.listitem_installment, null);
			
			TextView nameText = (TextView)view.findViewById(R.id.nameText);
            
			CurrencyTextView amountText = (CurrencyTextView)view.findViewById(R.id.installmentAmountText);

			nameText.setText(data.transactionMainName);
			// Passes the configured currency code and the raw outstanding amount string to the
			// custom view.
			amountText.setCurrencyAmount(data.transactionCurrency, data.transactionAmount);
			amountText.setTextColor(data.transactionAmountColor);
			amountText.setTypeface(Utils.getRobotoBold(context));
		}
		
		return view;
	}
}
