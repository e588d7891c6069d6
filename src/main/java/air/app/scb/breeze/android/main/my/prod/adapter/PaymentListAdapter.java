/*
 * Turns a list of Transaction objects into display rows for a list of payments grouped by day. The
 * constructor sorts the caller's list in place, sets the credit and debit colors, and then calls
 * initListData. That method walks the sorted list and emits a date String header whenever the date
 * changes. After each header it hands each transaction to addTransactionToListData, which
 * dispatches by runtime type to a builder that fills a TransactionViewData and appends it to rows.
 * getView then picks the date layout for String rows and the transaction layout for the rest.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.TransactionVOComparator;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alnorel.customtextview.CurrencyTextView;
import com.welnozo.breeze.config.Config;
import com.welnozo.breeze.service.module.AccountTransactionVO;
import com.welnozo.breeze.service.module.AccountVO;
import com.welnozo.breeze.service.module.CardTransactionVO;
import com.welnozo.breeze.service.module.CardVO;
import com.welnozo.breeze.service.module.LoanTransactionVO;
import com.welnozo.breeze.service.module.LoanVO;
import com.welnozo.breeze.service.module.PaymentVO;
import com.welnozo.breeze.service.module.Transaction;
import com.welnozo.breeze.service.utils.BreezeLog;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.StringBuilderFactory;

import strings.StringDecoder;

public class PaymentListAdapter extends BaseAdapter {

	public ArrayList<Transaction> transactions;
	/**
	 * Holds, in display order, a mix of date String headers and TransactionViewData rows; getCount
	 * and getItem read it directly.
	 */
	public ArrayList<Object> rows = new ArrayList<Object>();
	public Context context;
	public LayoutInflater inflater;
	/**
	 * Both colors must be set before initListData runs, since the add methods copy them into each
	 * row.
	 */
	public int debitColor;
	public int creditColor;
	
	/**
	 * Holds the already-resolved text, currency and color for one transaction row, plus the
	 * transaction it came from.
	 */
	public class TransactionViewData{
		public String transactionDesc;
		public String transactionDest;
		public String transactionAmount;
		public String transactionCurrency;
		public int transactionAmountColor;
		public Transaction transactionObj;
	}
	
	public static class PaymentViewHolder{
		public TextView description;
		public TextView destination;
		public CurrencyTextView amount;
	}
	
	public PaymentListAdapter(Context context, ArrayList<Transaction> transactions, Object dataOwner){
		// Sorting first is what makes same-date transactions adjacent, so each date gets a single
		// header; the list passed in is reordered, and it must be non-null here.
		Collections.sort(transactions, new TransactionVOComparator());
		
		this.transactions = transactions;
		this.context = context;
		debitColor = context.getResources().getColor(R.color.chartapp_black);
		creditColor = context.getResources().getColor(R.color.chartapp_items_orange);
		
		inflater = (LayoutInflater) context.getSystemService(StringDecoder.decode(37101));
		// Runs last, after colors and the inflater exist; subclasses that override initListData
		// are called from here as well.
		initListData(dataOwner);
	}
	
	public void addPaymentToListData(PaymentVO paymentTransaction, Object dataOwner){
		
		// Only AccountVO, CardVO and LoanVO owners yield an account number; any other non-null
		// owner leaves it null, so no payment row is added.
		String dataOwnerBankAccNum = null;
		if(dataOwner != null){
			if(dataOwner instanceof AccountVO){
				dataOwnerBankAccNum = ((AccountVO)dataOwner).accountNumber;
			}else if(dataOwner instanceof CardVO){
				dataOwnerBankAccNum = ((CardVO)dataOwner).accountNumber;
			}else if(dataOwner instanceof LoanVO){
				dataOwnerBankAccNum = ((LoanVO)dataOwner).accountNumber;
			}
		}
		
		String separator = StringDecoder.decode(37108);
		String fallbackDest = StringDecoder.decode(37109);
		// With no owner, every payment is added and shown in creditColor.
		if(dataOwner == null){
			TransactionViewData transactionData = new TransactionViewData();
			transactionData.transactionObj = paymentTransaction;
			transactionData.transactionCurrency = (paymentTransaction.transactionCurrency==null)?Config.getInstance().CURRENCY_CODE:paymentTransaction.transactionCurrency;
			transactionData.transactionAmount = paymentTransaction.transactionAmount;
			transactionData.transactionAmountColor = this.creditColor; 
			transactionData.transactionDesc = paymentTransaction.transactionTypeDescription;
			try
			{
				// Keeps transactionFrom up to the separator, so "X" + sep + "Y" gives "X". A
				// missing separator makes substring(0, -1) throw, and a null value throws too;
				// both fall back to fallbackDest.
				transactionData.transactionDest = paymentTransaction.getTransactionFrom().substring(0, paymentTransaction.getTransactionFrom().indexOf(separator));
			}
			catch(Exception e)
			{
				transactionData.transactionDest = fallbackDest;
			}
			this.rows.add(transactionData);
		}
		else if(dataOwnerBankAccNum != null && (dataOwnerBankAccNum.equalsIgnoreCase(paymentTransaction.transactionFrom) || dataOwnerBankAccNum.equalsIgnoreCase(paymentTransaction.transactionTo))){
			TransactionViewData transactionData = new TransactionViewData();
			transactionData.transactionObj = paymentTransaction;
			
			transactionData.transactionDesc = paymentTransaction.transactionTypeDescription;

			transactionData.transactionCurrency = (paymentTransaction.transactionCurrency==null)?Config.getInstance().CURRENCY_CODE:paymentTransaction.transactionCurrency;
			transactionData.transactionAmount = paymentTransaction.transactionAmount;
			
			// A from match is checked first, so a payment whose from and to both match the owner
			// takes this branch.
			if(dataOwnerBankAccNum.equalsIgnoreCase(paymentTransaction.transactionFrom)){
				transactionData.transactionAmountColor = this.creditColor;
				try
				{
					transactionData.transactionDest = paymentTransaction.getTransactionFrom().substring(0, paymentTransaction.getTransactionFrom().indexOf(separator));
				}
				catch(Exception e)
				{
					transactionData.transactionDest = fallbackDest;
				}
			}
			else{
				transactionData.transactionAmountColor = this.debitColor;
				// On a to-only match the full transactionTo is shown, without trimming at the
				// separator.
				transactionData.transactionDest = paymentTransaction.transactionTo;
			}
			this.rows.add(transactionData);
		}
	}
	
	
	/**
	 * dataOwner is not consulted here, so every account transaction produces a row.
	 */
	public void addAccountTransactionToListData(AccountTransactionVO transaction, Object dataOwner){
		
		TransactionViewData transactionData = new TransactionViewData();
		transactionData.transactionObj = transaction;
		transactionData.transactionDesc = transaction.transactionDescription;
		transactionData.transactionCurrency = (transaction.transactionCurrency==null)?Config.getInstance().CURRENCY_CODE:transaction.transactionCurrency;
		transactionData.transactionAmount = transaction.getTransactionAmount();
		
		// Type 0 shows the to account and type 1 the from account; each falls back to the
		// transaction's own account number when that field is null or empty.
		if(transaction.getTransactionType() == 0){
			if(transaction.transactionTo != null && transaction.transactionTo.length() > 0){
				transactionData.transactionDest = transaction.transactionTo;
			}else{
				transactionData.transactionDest = transaction.accountNumber;
			}
			transactionData.transactionAmountColor = this.creditColor;
		}else if(transaction.getTransactionType() == 1){
			if(transaction.transactionFrom != null && transaction.transactionFrom.length() > 0){
				transactionData.transactionDest = transaction.transactionFrom;
			}else{
				transactionData.transactionDest = transaction.accountNumber;
			}
			transactionData.transactionAmountColor = this.debitColor;
		}else{
			// For any other type the row is still added, with a null destination and an amount
			// color of 0.
			BreezeLog.e(StringDecoder.decode(37102), StringDecoder.decode(37103));
		}
		
		this.rows.add(transactionData);
	}
	
	/**
	 * Same rules as the account-transaction case, but the amount is read from the field rather
	 * than a getter.
	 */
	public void addCardTransactionToListData(CardTransactionVO transaction, Object dataOwner){
		
		TransactionViewData transactionData = new TransactionViewData();
		transactionData.transactionObj = transaction;
		transactionData.transactionDesc = transaction.transactionDescription;
		transactionData.transactionCurrency = (transaction.transactionCurrency==null)?Config.getInstance().CURRENCY_CODE:transaction.transactionCurrency;
		transactionData.transactionAmount = transaction.transactionAmount;
		
		if(transaction.getTransactionType() == 0){
			if(transaction.transactionTo != null && transaction.transactionTo.length() > 0){
				transactionData.transactionDest = transaction.transactionTo;
			}else{
				transactionData.transactionDest = transaction.accountNumber;
			}
			transactionData.transactionAmountColor = this.creditColor;
		}else if(transaction.getTransactionType() == 1){
			if(transaction.transactionFrom != null && transaction.transactionFrom.length() > 0){
				transactionData.transactionDest = transaction.transactionFrom;
			}else{
				transactionData.transactionDest = transaction.accountNumber;
			}
			transactionData.transactionAmountColor = this.debitColor;
		}else{
			BreezeLog.e(StringDecoder.decode(37104), StringDecoder.decode(37105));
		}
		
		this.rows.add(transactionData);
	}
	
	/**
	 * Same rules as the account and card cases, applied to loan transactions.
	 */
	public void addLoanTransactionToListData(LoanTransactionVO transaction, Object dataOwner){
		
		TransactionViewData transactionData = new TransactionViewData();
		transactionData.transactionObj = transaction;
		transactionData.transactionDesc = transaction.transactionDescription;
		transactionData.transactionCurrency = (transaction.transactionCurrency==null)?Config.getInstance().CURRENCY_CODE:transaction.transactionCurrency;
		transactionData.transactionAmount = transaction.transactionAmount;
		
		if(transaction.getTransactionType() == 0){
			if(transaction.transactionTo != null && transaction.transactionTo.length() > 0){
				transactionData.transactionDest = transaction.transactionTo;
			}else{
				transactionData.transactionDest = transaction.accountNumber;
			}
			transactionData.transactionAmountColor = this.creditColor;
		}else if(transaction.getTransactionType() == 1){
			if(transaction.transactionFrom != null && transaction.transactionFrom.length() > 0){
				transactionData.transactionDest = transaction.transactionFrom;
			}else{
				transactionData.transactionDest = transaction.accountNumber;
			}
			transactionData.transactionAmountColor = this.debitColor;
		}else{
			BreezeLog.e(StringDecoder.decode(37106), StringDecoder.decode(37107));
		}
		
		this.rows.add(transactionData);
	}
	
	public void addTransactionToListData(Transaction t, Object dataOwner){
		
		// PaymentVO is tested first, so an object matching several of these types is handled as a
		// payment.
		if(t instanceof PaymentVO){
			PaymentVO p = (PaymentVO) t;
			addPaymentToListData(p, dataOwner);
		}else if(t instanceof AccountTransactionVO){
			AccountTransactionVO p = (AccountTransactionVO) t;
			addAccountTransactionToListData(p, dataOwner);
		}else if(t instanceof CardTransactionVO){
			CardTransactionVO p = (CardTransactionVO) t;
			addCardTransactionToListData(p, dataOwner);
		}else if(t instanceof LoanTransactionVO){
			LoanTransactionVO p = (LoanTransactionVO) t;
			addLoanTransactionToListData(p, dataOwner);
		}else{
			// An unrecognised type is only logged and adds no row.
			BreezeLog.e(StringDecoder.decode(37110), StringDecoder.decode(37111));
		}
	}
	
	public void initListData(Object dataOwner){
		if(this.transactions == null) return;
		String lastDate = null;
		for(int i=0; i<transactions.size(); i++){
			String date = transactions.get(i).getDateString();
			// Dates are compared ignoring case. With dates A, A, B the rows become "A", t1, t2,
			// "B", t3. A header stays even when its transaction adds no row.
			if(lastDate != null && lastDate.equalsIgnoreCase(date)){
				addTransactionToListData(transactions.get(i), dataOwner);
			}else{
				// A date header row precedes the first transaction of each day
				this.rows.add(date);
				addTransactionToListData(transactions.get(i), dataOwner);
				lastDate = date;
			}
		}
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Object dataObj = getItem(position);
		// String rows are date headers; every other row is a TransactionViewData.
		if(dataObj instanceof String){
			
			TextView payDate;
			
			// The header view stores its TextView itself as the tag, and the type check tells it
			// apart from a recycled transaction row.
			if(convertView != null && convertView.getTag() instanceof TextView){
				payDate = (TextView) convertView.getTag();
			}else{
				convertView = inflater.inflate(R.layout.chartapp_row_payment_order_date, null);
				payDate = (TextView) convertView.findViewById(R.id.payment_date);
				convertView.setTag(payDate);
			}
			
			payDate.setText((String) getItem(position));
		}else{
			PaymentViewHolder viewHolder;
			
			// A recycled date-header view has a TextView tag, fails this check and is replaced by
			// a fresh inflation.
			if(convertView != null && convertView.getTag() instanceof PaymentViewHolder){
				viewHolder = (PaymentViewHolder) convertView.getTag();
			}else{
				convertView = inflater.inflate(R.layout.chartapp_row_payment_order_day, null);
				viewHolder = new PaymentViewHolder();
				
				viewHolder.description = (TextView) convertView.findViewById(R.id.payment_desc);
				viewHolder.destination = (TextView) StringBuilderFactory.prepareAndFindView(context, viewHolder.description, convertView, R.id.payment_destination);
				viewHolder.amount = (CurrencyTextView) StringBuilderFactory.prepareAndFindView(context, viewHolder.destination, convertView, R.id.payment_amount);
	            
				convertView.setTag(viewHolder);
			}
			
			TransactionViewData rowData = (TransactionViewData) getItem(position);
			viewHolder.description.setText(rowData.transactionDesc);
			viewHolder.description.setTypeface(Utils.getRobotoBold(context));
			
			viewHolder.destination.setText(rowData.transactionDest);
			viewHolder.destination.setTypeface(Utils.getRobotoBold(context));
			
			String tmpAmount = rowData.transactionAmount;
			// A null amount is replaced by a decoded default string before parsing; any
			// non-numeric text throws NumberFormatException.
			if(rowData.transactionAmount == null) tmpAmount = StringDecoder.decode(37112);
			double amount = Double.parseDouble(tmpAmount);
			
			viewHolder.amount.setCurrencyAmount(rowData.transactionCurrency, amount);
			viewHolder.amount.setTextColor(rowData.transactionAmountColor);
			
			viewHolder.amount.setTypeface(Utils.getRobotoBold(context));
		}
        return convertView;
	}

	@Override
	public int getCount() {
		// Counts header rows as well as transaction rows.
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

}
