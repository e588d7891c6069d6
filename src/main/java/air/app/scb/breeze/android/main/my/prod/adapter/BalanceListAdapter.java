/*
 * Binds a list of accounts to balance rows, each showing name, account number (full or masked),
 * currency, a formatted amount and, for one account type, a due-date block. getView looks up every
 * child view on each call and stores them in adapter fields, together with the current and
 * previous account, so those fields only reflect the row bound most recently. The first row, and
 * any row whose type differs from the row above, gets a taller separator and a type heading, so
 * rows are grouped only when the list arrives ordered by type. update swaps the list and the
 * display flag, then asks the list to redraw.
 */
package air.app.scb.breeze.android.main.my.prod.adapter;

import air.app.scb.breeze.android.main.my.prod.R;
import air.app.scb.breeze.android.main.my.prod.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.welnozo.breeze.mobile2.model.Account;

import java.text.DecimalFormat;
import java.util.List;

import vfhrx.u;

public class BalanceListAdapter extends BaseAdapter implements ListAdapter {

	public Context context;
	public List<Account> accounts;
	public LayoutInflater inflater;
	/**
	 * Chooses between the raw account number and the masked form for every row; update can change
	 * it later.
	 */
	public boolean showAccountNumber;

	public BalanceListAdapter(Context context, List<Account> accounts, boolean showAccountNumber) {

		this.context = context;
		this.accounts = accounts;
		inflater = LayoutInflater.from(context);
		this.showAccountNumber = showAccountNumber; 
	}

	@Override
	public int getCount() {
		// A null list counts as empty rather than throwing.
		if(accounts != null){
			return accounts.size();
		}
		else{
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		// No null or range check here: callers must stay below getCount.
		return accounts.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Scratch state for getView. previousAccount is reassigned only for positions 1 and above, so
	 * at position 0 it keeps whatever the last bound row left; the first row still gets a heading
	 * because bFirst forces one.
	 */
	public Account currentAccount;
	public Account previousAccount;

	public TextView nameText;
	public TextView accountNumberText; 
	public TextView amountText;
	public TextView currencyText;
	public TextView dueDateText;
	public TextView dueAmountText;
	public TextView dueStatusText;
	public TextView dueHintText;

	public LinearLayout separatorLayout;
	public TextView typeText; 
	public LinearLayout dueLayout;
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			convertView = inflater.inflate(R.layout.listitem_balance, parent, false);
		}

		// Views are looked up again on every bind, because no holder is stored on the recycled
		// view.
		nameText = (TextView) convertView.findViewById(R.id.infoText);
		accountNumberText = (TextView) convertView.findViewById(R.id.accountNumberText);
		amountText = (TextView) convertView.findViewById(R.id.amountText);
		currencyText = (TextView) convertView.findViewById(R.id.currencyText);
		dueDateText = (TextView) convertView.findViewById(R.id.dueDateText);
		dueAmountText = (TextView) convertView.findViewById(R.id.dueAmountText);
		dueStatusText = (TextView) convertView.findViewById(R.id.dueStatusText);
		dueHintText = (TextView) convertView.findViewById(R.id.dueHintText);

		separatorLayout = (LinearLayout) convertView.findViewById(R.id.separatorLayout);
		typeText = (TextView) convertView.findViewById(R.id.typeText);
		
		dueLayout = (LinearLayout) convertView.findViewById(R.id.dueLayout);
		
		if(accounts == null) {
			return convertView;
		}
		
		if (position >= 1) {
			previousAccount = accounts.get(position - 1);
		}

		currentAccount = accounts.get(position);
		// The balance is converted through its string form, so it must print as a parseable
		// number; a null balance throws here.
		Double amount = Double.valueOf(currentAccount.getBalance().toString());
		DecimalFormat formatter = new DecimalFormat(u.a(55888));

		nameText.setText(currentAccount.getName());

		String accountNo = currentAccount.getAccountNumber();

		if(showAccountNumber){
			accountNumberText.setText(currentAccount.getAccountNumber());
		}
		else{
			// Masking applies only to numbers longer than four characters; shorter or null numbers
			// leave the field empty.
			if (accountNo != null && accountNo.length() > 4 ) {
				accountNo = Utils.maskAcct(accountNo, false);
				accountNumberText.setText(accountNo);
			}
			else{
				accountNumberText.setText("");
			}
		}
		currencyText.setText(currentAccount.getCurrencyCode());
		
		// Only accounts of this one type show the due block and every other type hides it, so a
		// recycled row never keeps a stale due date visible.
		if(currentAccount.getType().equals(u.a(55889))){
			dueLayout.setVisibility(View.VISIBLE);
			// A due date that is null or equal to the compared constant counts as absent: date and
			// amount are cleared, the hint is hidden and a status message is shown instead.
			if(currentAccount.getDueDate()!=null && currentAccount.getDueDate().equals(u.a(55890))==false){
				dueDateText.setText(currentAccount.getDueDate());
				dueAmountText.setText(currentAccount.getDueAmount());
				dueHintText.setVisibility(View.VISIBLE);
				dueStatusText.setText("");
			}
			else{
				dueDateText.setText("");
				dueAmountText.setText("");
				dueHintText.setVisibility(View.GONE);
				dueStatusText.setText(u.a(55891));
			}
		}
		else{
			dueLayout.setVisibility(View.GONE);
		}

		// Example: types A, A, B give headings at position 0 (first row) and position 2 (type
		// change), and a size_10 separator with no heading at position 1.
		boolean bDivider = ( previousAccount != null && !currentAccount.getType().equals(previousAccount.getType()) ) ? true : false;
		boolean bFirst = ( position == 0 ) ? true : false;

		if( bDivider || bFirst ) {
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)separatorLayout.getLayoutParams();
			params.height = (int)context.getResources().getDimension( R.dimen.size_16 );
			separatorLayout.setLayoutParams(params);
			typeText.setVisibility(View.VISIBLE);
			// Two known types get fixed heading text; any other type shows its raw type string.
			if (currentAccount.getType().equals(u.a(55892))) {
				typeText.setText(u.a(55893));
			} else if(currentAccount.getType().equals(u.a(55889))){
				typeText.setText(u.a(55894));
			} else {
				typeText.setText(currentAccount.getType());
			}
			typeText.setTextSize(16);
		}
		else{
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)separatorLayout.getLayoutParams();
			params.height = (int)context.getResources().getDimension( R.dimen.size_10 );
			separatorLayout.setLayoutParams(params);
			typeText.setVisibility(View.GONE);
		}


		// For these two types the sign drives the colour: zero or more uses the app colour, while
		// a negative amount uses the debit colour and is negated, so -150.25 is formatted from
		// 150.25. Every other type is coloured as debit and keeps its sign.
		if (currentAccount.getType().equals(u.a(55895)) || currentAccount.getType().equals(u.a(55889))) {
			
			if (amount>=0) {
				amountText.setTextColor(context.getResources().getColor(R.color.app_color));
			} else {
				amountText.setTextColor(context.getResources().getColor(R.color.value_debit));
				amount = 0-amount;	
			}
		}else{
			amountText.setTextColor(context.getResources().getColor(R.color.value_debit));
		}

		String amountString = formatter.format(amount);
		amountText.setText(amountString);

		return convertView;
	}

	/**
	 * Replaces the list reference and the masking choice together, then triggers a redraw that
	 * re-binds the visible rows.
	 */
	public void update(List<Account> accounts, boolean showAccountNumber) {
		this.accounts=accounts;
		this.showAccountNumber=showAccountNumber;
		notifyDataSetChanged();
	}
}
